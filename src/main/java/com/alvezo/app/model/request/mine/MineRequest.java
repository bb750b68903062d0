/*
 * Request for the path app/user/my carrying one user id. The id is left null unless setUserId runs
 * before the request is used.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/user/my")
public class MineRequest extends AppEndpointRequest {

    private Integer userId;

    public MineRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
