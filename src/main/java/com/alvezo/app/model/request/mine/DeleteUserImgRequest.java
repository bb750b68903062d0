/*
 * Identifies one image by imgId together with its owner userId. Both are boxed and null until set,
 * with plain accessors.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Deletes one image of the user's album.
 */
@RequestConfig(path = "app/user/img/delete")
public class DeleteUserImgRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * Nothing here checks that imgId belongs to userId; the two are stored independently.
     */
    private Integer imgId;

    public DeleteUserImgRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getImgId() {
        return imgId;
    }

    public void setImgId(Integer imgId) {
        this.imgId = imgId;
    }
}
