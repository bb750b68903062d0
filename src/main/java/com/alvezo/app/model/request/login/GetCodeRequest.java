/*
 * Holds one public phone field, assigned directly and null until set; the constructor only
 * forwards its Context to the superclass.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Asks for a verification code to be sent to phone.
 */
@RequestConfig(path = "app/user/getCode")
public class GetCodeRequest extends AppEndpointRequest {

    public String phone;

    public GetCodeRequest(Context context) {
        super(context);
    }
}
