/*
 * Declares no fields. The constructor only forwards its Context to the superclass, and the class
 * annotation supplies the path.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Stamps the logged-in user's last online time; only the token is sent.
 */
@RequestConfig(path = "app/user/lastOnlineTime")
public class LastOnlineTimeRequest extends AppEndpointRequest {

    public LastOnlineTimeRequest(Context context) {
        super(context);
    }
}
