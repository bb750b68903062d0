/*
 * Request for the path app/user/discountBuy holding a submit token, a user id and an amount. All
 * three are object types and stay null until set.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/user/discountBuy")
public class DiscountRequest extends AppEndpointRequest {

    /**
     * Stored exactly as passed to setSubmitToken; nothing in this class fetches or validates it.
     */
    private String submitToken;
    private Integer userId;
    /**
     * The amount is a BigDecimal, so a value such as 0.10 keeps its exact decimal form.
     */
    private BigDecimal pay;

    public DiscountRequest(Context context) {
        super(context);
    }

    public String getSubmitToken() {
        return submitToken;
    }

    public void setSubmitToken(String submitToken) {
        this.submitToken = submitToken;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public BigDecimal getPay() {
        return pay;
    }

    public void setPay(BigDecimal pay) {
        this.pay = pay;
    }
}
