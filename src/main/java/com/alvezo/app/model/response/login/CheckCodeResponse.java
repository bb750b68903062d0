/*
 * Response wrapper whose payload is a single String in a package-private data field.
 */
package com.alvezo.app.model.response.login;

import unnamed.AppResponse;

public class CheckCodeResponse extends AppResponse {
    String data;
}
