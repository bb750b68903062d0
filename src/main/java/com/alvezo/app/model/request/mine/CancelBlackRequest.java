/*
 * Names two users, the owner and the one to remove, each a boxed Integer that stays null until
 * set.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Takes blacklistUserId off the user's blacklist.
 */
@RequestConfig(path = "app/user/blacklist/delete")
public class CancelBlackRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * blacklistUserId is kept apart from userId, and nothing here stops both from holding the same
     * id.
     */
    private Integer blacklistUserId;

    public CancelBlackRequest(Context context) {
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
