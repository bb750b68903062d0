/*
 * Response wrapper carrying a LoginEntity in its public data field, and declared Serializable.
 */
package com.alvezo.app.model.response.login;

import com.alvezo.app.model.request.login.LoginEntity;

import java.io.Serializable;

import unnamed.AppResponse;

public class LoginResponse extends AppResponse implements Serializable {
    public LoginEntity data;
}
