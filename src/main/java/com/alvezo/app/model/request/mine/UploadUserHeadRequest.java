/*
 * Holds an image file and a type code, both null until set, behind plain accessors.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.io.File;

import unnamed.AppEndpointRequest;

/**
 * Uploads the user's head image as a file part.
 */
@RequestConfig(path = "app/user/uploadHead")
public class UploadUserHeadRequest extends AppEndpointRequest {

    /**
     * file is only a java.io.File reference, and its existence and readability are not checked
     * here.
     */
    private File file;
    /**
     * type is a boxed Integer with no named values defined in this class.
     */
    private Integer type;

    public UploadUserHeadRequest(Context context) {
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
