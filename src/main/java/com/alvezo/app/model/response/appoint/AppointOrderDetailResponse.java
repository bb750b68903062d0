/*
 * Response whose payload is one AppointOrderDetailModel in the public data field.
 */
package com.alvezo.app.model.response.appoint;

import unnamed.AppResponse;

public class AppointOrderDetailResponse extends AppResponse {

    public AppointOrderDetailModel data;
}
