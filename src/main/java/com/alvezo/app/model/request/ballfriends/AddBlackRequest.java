/*
 * Request for app/user/blacklist/add with two user ids: the owner of the list and the user being
 * added to it.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Puts blacklistUserId on the user's blacklist.
 */
@RequestConfig(path = "app/user/blacklist/add")
public class AddBlackRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * Nothing here stops blacklistUserId from equalling userId; both are Integer and stay null
     * until set.
     */
    private Integer blacklistUserId;

    public AddBlackRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getBlacklistUserId() {
        return blacklistUserId;
    }

    public void setBlacklistUserId(Integer blacklistUserId) {
        this.blacklistUserId = blacklistUserId;
    }
}
