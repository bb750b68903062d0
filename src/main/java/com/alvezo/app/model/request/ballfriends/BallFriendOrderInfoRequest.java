/*
 * Request object bound by its annotation to the path app/user/detail/coach. It carries one
 * optional user id, which stays null until setUserId is called.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/user/detail/coach")
public class BallFriendOrderInfoRequest extends AppEndpointRequest {

    private Integer userId;

    public BallFriendOrderInfoRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
