/*
 * Holds the old and the new password behind plain getters and setters, each null until set.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Changes the password of the logged-in user.
 */
@RequestConfig(path = "app/user/updatePassword")
public class UpdatePasswordRequest extends AppEndpointRequest {

    /**
     * The two passwords are independent: nothing here compares them or checks that they differ, so
     * a caller that needs such a check makes it before sending.
     */
    private String old_password;
    private String new_password;

    public UpdatePasswordRequest(Context context) {
        super(context);
    }

    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public String getNew_password() {
        return new_password;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
