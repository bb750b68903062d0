/*
 * Request for the path app/shop/resort/list carrying one user id. The id remains null unless
 * setUserId is called before the request is used.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/shop/resort/list")
public class GetUserGroundRequest extends AppEndpointRequest {

    private Integer userId;

    public GetUserGroundRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
