/*
 * Like on a circle post: three ids go to the praise path named in the annotation. Nothing here
 * tracks whether the post was already liked, so a repeated call builds the same request again.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Likes a circle post.
 */
@RequestConfig(path = "app/user/state/praise")
public class ClickZanRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer userStateId;
    /**
     * masterId is stored alongside the post id and is never read within this class.
     */
    private Integer masterId;

    public ClickZanRequest(Context context) {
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

    public Integer getMasterId() {
        return masterId;
    }

    public void setMasterId(Integer masterId) {
        this.masterId = masterId;
    }
}
