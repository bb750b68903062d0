/*
 * Has no fields of its own; the constructor just forwards the Context to the superclass
 * constructor.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Logs the user out; only the token is sent.
 */
@RequestConfig(path = "app/user/loginout")
public class LoginOutRequest extends AppEndpointRequest {

    public LoginOutRequest(Context context) {
        super(context);
    }
}
