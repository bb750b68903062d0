/*
 * Holds the two identifiers of an order made for a ground booking; both start null and are set and
 * read back unchanged, with no checks.
 */
package com.alvezo.app.model.response.ground;

/**
 * The order created for a ground booking.
 */
public class GroundOrderModel {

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
