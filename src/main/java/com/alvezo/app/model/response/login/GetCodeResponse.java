/*
 * Response wrapper whose payload is a String in its public code field, not in data.
 */
package com.alvezo.app.model.response.login;

import unnamed.AppResponse;

public class GetCodeResponse extends AppResponse {
    public String code;

}
