/*
 * Response whose payload is one GetAppointModel, exposed as a public data field.
 */
package com.alvezo.app.model.response.appoint;

import unnamed.AppResponse;

public class GetAppointResponse extends AppResponse {

    public GetAppointModel data;
}
