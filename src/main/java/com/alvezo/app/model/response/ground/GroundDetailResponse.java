/*
 * Response wrapper whose public data field holds a single GroundDetailModel.
 */
package com.alvezo.app.model.response.ground;

import unnamed.AppResponse;

public class GroundDetailResponse extends AppResponse {
    public GroundDetailModel data;
}
