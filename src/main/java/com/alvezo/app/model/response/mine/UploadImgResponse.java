/*
 * Response wrapper holding one UploadImgModel in a private data field, reached through a getter
 * and setter.
 */
package com.alvezo.app.model.response.mine;

import unnamed.AppResponse;

public class UploadImgResponse extends AppResponse {
    private UploadImgModel data;

    public UploadImgModel getData() {
        return data;
    }

    public void setData(UploadImgModel data) {
        this.data = data;
    }
}
