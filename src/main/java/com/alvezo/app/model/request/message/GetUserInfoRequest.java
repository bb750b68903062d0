/*
 * Request for the path app/user/im/batch. Several users are passed as one userIds string, whose
 * format is left entirely to the caller.
 */
package com.alvezo.app.model.request.message;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/user/im/batch")
public class GetUserInfoRequest extends AppEndpointRequest {

    private String userIds;

    public GetUserInfoRequest(Context context) {
        super(context);
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
