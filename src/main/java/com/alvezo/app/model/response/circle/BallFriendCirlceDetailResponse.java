/*
 * Extends AppResponse and carries one CircleDetailModel as its data payload.
 */
package com.alvezo.app.model.response.circle;

import unnamed.AppResponse;

/**
 * Description: 朋友圈详情
 */
public class BallFriendCirlceDetailResponse extends AppResponse {
    public CircleDetailModel data;
}
