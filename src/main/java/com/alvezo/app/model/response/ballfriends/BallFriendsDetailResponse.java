/*
 * Extends AppResponse and carries a single BallFriendDetailModel as its data payload.
 */
package com.alvezo.app.model.response.ballfriends;

import unnamed.AppResponse;

/**
 * Description: 约球详情
 */
public class BallFriendsDetailResponse extends AppResponse {
    public BallFriendDetailModel data;
}
