/*
 * Request for the path app/user/state/message/count, carrying a single user id. The id is an
 * Integer, so an unset id stays null rather than zero.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/user/state/message/count")
public class UnReadCountRequest extends AppEndpointRequest {

    private Integer userId;

    public UnReadCountRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
