/*
 * Response wrapper whose public data field holds a single GroundOrderDetailModel.
 */
package com.alvezo.app.model.response.ground;

import unnamed.AppResponse;

public class GroundOrderDetailResponse extends AppResponse {
    public GroundOrderDetailModel data;
}
