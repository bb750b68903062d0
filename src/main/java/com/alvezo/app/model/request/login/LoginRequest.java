/*
 * All five fields are public strings that callers assign directly, and each stays null until set.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Logs in by phone and password, or by open_id for the third-party types; platform "2" is Android.
 */
@RequestConfig(path = "app/user/login")
public class LoginRequest extends AppEndpointRequest {

    public String type;
    public String platform;
    public String open_id;
    public String phone;
    public String password;

    public LoginRequest(Context context) {
        super(context);
    }

    /**
     * This is the only accessor, and open_id can also be written through the public field with the
     * same effect.
     */
    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
}
