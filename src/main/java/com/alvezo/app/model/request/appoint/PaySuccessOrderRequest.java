/*
 * Request for app/order/paySuccess, carrying the user, the order and the payment channel; the
 * constructor only passes the context on.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Reports a finished payment of an order; payType names the payment channel.
 */
@RequestConfig(path = "app/order/paySuccess")
public class PaySuccessOrderRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer orderId;
    /**
     * payType is a coded channel number whose values this class does not define; it stays null
     * until set.
     */
    private Integer payType;

    public PaySuccessOrderRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }
}
