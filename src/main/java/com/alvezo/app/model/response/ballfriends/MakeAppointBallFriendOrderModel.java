/*
 * Returns two identifiers for one order: an Integer orderId and a String orderNum, the latter kept
 * as text so characters such as leading zeros survive unchanged.
 */
package com.alvezo.app.model.response.ballfriends;

/**
 * The order created for a coach booking.
 */
public class MakeAppointBallFriendOrderModel {

    private Integer orderId;
    private String orderNum;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
