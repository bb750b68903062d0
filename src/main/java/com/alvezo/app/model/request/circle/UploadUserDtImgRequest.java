/*
 * Carries one image File and a type code to the upload path in its annotation. Each request holds
 * a single file, so several images need several requests.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.io.File;

import unnamed.AppEndpointRequest;

/**
 * Uploads one image for a circle post as a file part.
 */
@RequestConfig(path = "app/user/state/uploadImg")
public class UploadUserDtImgRequest extends AppEndpointRequest {

    /**
     * The File is held by reference; the class does not check that it exists or can be read.
     */
    private File file;
    private Integer type;

    public UploadUserDtImgRequest(Context context) {
        super(context);
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
