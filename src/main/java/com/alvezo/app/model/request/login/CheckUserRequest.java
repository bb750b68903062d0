/*
 * Wraps a single phone string behind a getter and setter. The Context goes only to the superclass,
 * and phone stays null until setPhone runs.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Asks whether a phone number is free for registering.
 */
@RequestConfig(path = "app/user/checkPhone")
public class CheckUserRequest extends AppEndpointRequest {

    private String phone;

    public CheckUserRequest(Context context) {
        super(context);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
