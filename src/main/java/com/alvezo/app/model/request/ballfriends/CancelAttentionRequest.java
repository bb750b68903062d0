/*
 * Mirrors the follow request with the same two ids but is bound to the unfollow path. The class
 * only holds the values: the caller sets both userId and friendId before sending, and neither gets
 * a default.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Stops following friendId.
 */
@RequestConfig(path = "app/user/friend/unfollow")
public class CancelAttentionRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer friendId;

    public CancelAttentionRequest(Context context) {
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
