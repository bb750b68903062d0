/*
 * Deletes a whole circle post by its userStateId, together with the acting userId. The two values
 * are stored as set and sent to the delete path in the annotation; no ownership check happens
 * here.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Deletes a circle post.
 */
@RequestConfig(path = "app/user/state/delete")
public class DeleteDongtaiRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer userStateId;

    public DeleteDongtaiRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(Integer userStateId) {
        this.userStateId = userStateId;
    }
}
