/*
 * Pairs an owner userId with one image File, both null until set.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.io.File;

import unnamed.AppEndpointRequest;

/**
 * Uploads one image to the user's album as a file part.
 */
@RequestConfig(path = "app/user/img/upload")
public class UploadUserImgRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * There is a single File field, so uploading several images means building one request for
     * each; the file is not opened or checked here.
     */
    private File file;

    public UploadUserImgRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
