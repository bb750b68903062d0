/*
 * Extends AppResponse and carries one TokenModel holding a submitToken as its data.
 */
package com.alvezo.app.model.response.common;

import unnamed.AppResponse;

public class SubmitTokenResponse extends AppResponse {
    public TokenModel data;
}
