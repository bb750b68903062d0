/*
 * Response wrapper whose public data field holds the GroundOrderModel that was created.
 */
package com.alvezo.app.model.response.ground;

import unnamed.AppResponse;

public class MakeGroundOrderResponse extends AppResponse {
    public GroundOrderModel data;
}
