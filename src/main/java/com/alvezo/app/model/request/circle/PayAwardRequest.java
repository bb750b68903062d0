/*
 * Payment record for a reward. It has the same post, amount and pay type fields as the award-add
 * request, plus awardId, which ties the payment to the reward created earlier. The caller fills
 * these fields, and the class does not compare the amount or pay type with that reward.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Reports the payment of the reward awardId.
 */
@RequestConfig(path = "app/user/state/award/pay")
public class PayAwardRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer userStateId;
    private Integer masterId;
    /**
     * A BigDecimal amount keeps cents exact: 0.1 plus 0.2 stays 0.3, where doubles would give
     * 0.30000000000000004.
     */
    private BigDecimal amount;
    private Integer payType;
    private Integer awardId;

    public PayAwardRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(Integer userStateId) {
        this.userStateId = userStateId;
    }

    public Integer getMasterId() {
        return masterId;
    }

    public void setMasterId(Integer masterId) {
        this.masterId = masterId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public Integer getAwardId() {
        return awardId;
    }

    public void setAwardId(Integer awardId) {
        this.awardId = awardId;
    }
}
