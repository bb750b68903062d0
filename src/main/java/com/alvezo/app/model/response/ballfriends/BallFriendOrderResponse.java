/*
 * Extends AppResponse and carries a single BallOrderModel as its data payload.
 */
package com.alvezo.app.model.response.ballfriends;

import unnamed.AppResponse;

/**
 * Description: 约球订单
 */
public class BallFriendOrderResponse extends AppResponse {
    public BallOrderModel data;
}
