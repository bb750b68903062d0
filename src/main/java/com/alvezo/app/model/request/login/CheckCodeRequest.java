/*
 * The two public fields are assigned directly, with no setters, and stay null until set; the
 * Context only passes to the superclass constructor.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Checks the verification code sent to phone.
 */
@RequestConfig(path = "app/user/checkCode")
public class CheckCodeRequest extends AppEndpointRequest {

    public String phone;
    public String code;

    public CheckCodeRequest(Context context) {
        super(context);
    }
}
