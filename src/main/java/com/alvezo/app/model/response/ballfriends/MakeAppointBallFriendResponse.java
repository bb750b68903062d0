/*
 * Extends AppResponse with one MakeAppointBallFriendOrderModel payload; data is public but is also
 * reached through a plain getter and setter that read and write the field directly.
 */
package com.alvezo.app.model.response.ballfriends;

import unnamed.AppResponse;

/**
 * Description: 创建约球
 */
public class MakeAppointBallFriendResponse extends AppResponse {
    public MakeAppointBallFriendOrderModel data;

    public MakeAppointBallFriendOrderModel getData() {
        return data;
    }

    public void setData(MakeAppointBallFriendOrderModel data) {
        this.data = data;
    }
}
