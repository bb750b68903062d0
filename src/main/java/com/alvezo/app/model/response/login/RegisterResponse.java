package com.alvezo.app.model.response.login;

import unnamed.AppResponse;

/**
 * Response wrapper whose public data field holds a RegisterModel.
 */
public class RegisterResponse extends AppResponse {
    public RegisterModel data;
}
