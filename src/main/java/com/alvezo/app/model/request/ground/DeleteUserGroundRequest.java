/*
 * Carries the same two ids as the add request but is bound to the delete path. The class does not
 * check that the ground is among the user's grounds before the request is built.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Removes a ground from the user's usual grounds.
 */
@RequestConfig(path = "app/user/shop/delete")
public class DeleteUserGroundRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer shopId;

    public DeleteUserGroundRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
}
