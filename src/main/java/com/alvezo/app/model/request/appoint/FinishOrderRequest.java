/*
 * Request for app/order/finish. Alongside the order it carries the order's target, its type and a
 * submit token; the constructor only passes the context to AppEndpointRequest.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Marks an order as consumed; the submitToken guards against a double submit.
 */
@RequestConfig(path = "app/order/finish")
public class FinishOrderRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer orderId;
    /**
     * This class neither creates nor checks the token; it stays null until a caller sets it.
     */
    private String submitToken;
    /**
     * The same target and kind pair as in CancelOrderRequest, both Integer and null until set.
     */
    private Integer targetId;
    private Integer type;

    public FinishOrderRequest(Context context) {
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

    public String getSubmitToken() {
        return submitToken;
    }

    public void setSubmitToken(String submitToken) {
        this.submitToken = submitToken;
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
