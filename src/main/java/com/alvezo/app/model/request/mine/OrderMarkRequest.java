/*
 * Request for the path app/order/cornerMark that carries one user id. Like the other single-id
 * requests, it stores the Integer exactly as set.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/order/cornerMark")
public class OrderMarkRequest extends AppEndpointRequest {

    private Integer userId;

    public OrderMarkRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
