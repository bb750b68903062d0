/*
 * Three public strings, phone, code and password, are assigned directly and stay null until set;
 * the constructor only forwards its Context to the superclass.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Sets a new password for phone, proved by the verification code.
 */
@RequestConfig(path = "app/user/resetPassword")
public class ResetPasswordRequest extends AppEndpointRequest {

    public String phone;
    public String code;
    public String password;

    public ResetPasswordRequest(Context context) {
        super(context);
    }
}
