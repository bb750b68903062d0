/*
 * Request object for following another user: construct it with a Context and set userId and
 * friendId; the path in the RequestConfig annotation decides where it goes.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Follows friendId.
 */
@RequestConfig(path = "app/user/friend/follow")
public class AttentionRequest extends AppEndpointRequest {

    /**
     * Both ids are boxed Integer and stay null until their setters run.
     */
    private Integer userId;
    private Integer friendId;

    public AttentionRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getFriendId() {
        return friendId;
    }

    public void setFriendId(Integer friendId) {
        this.friendId = friendId;
    }
}
