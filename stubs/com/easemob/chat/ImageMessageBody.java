// Stand-in for the Easemob chat SDK: an image, kept as its file on the device.
package com.easemob.chat;

import java.io.File;

public class ImageMessageBody extends MessageBody {
    private final String localUrl;

    public ImageMessageBody(File file) {
        this.localUrl = file.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /** Files never leave the device here, so the "remote" address is the local file's URI. */
    public String getRemoteUrl() {
        return "file://" + localUrl;
    }
}
