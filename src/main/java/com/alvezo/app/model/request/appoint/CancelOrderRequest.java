/*
 * Request for app/order/cancel, built from four Integer fields. The constructor only passes the
 * context to AppEndpointRequest, and callers set the fields through the setters.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Cancels an order; targetId is the ground or appointment the order is for, type the order kind.
 */
@RequestConfig(path = "app/order/cancel")
public class CancelOrderRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer orderId;
    /**
     * All four fields are Integer with no defaults, so an unset one stays null. This class does
     * not check that targetId and type agree.
     */
    private Integer targetId;
    private Integer type;

    public CancelOrderRequest(Context context) {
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

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
