/*
 * Creates a reward on a circle post, holding the post id, an amount and a pay type. It is bound to
 * the award-add path, which is separate from the award-pay path that PayAwardRequest uses for the
 * payment step with an awardId.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Creates a reward for a circle post; payType 1 for Alipay, 2 for WeChat.
 */
@RequestConfig(path = "app/user/state/award/add")
public class AddAwardRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer userStateId;
    private Integer masterId;
    /**
     * The amount is BigDecimal, so a sum such as 9.90 stays exact and keeps its scale, where a
     * double would round.
     */
    private BigDecimal amount;
    /**
     * The pay type is stored as any Integer; nothing here rejects a code other than the two
     * documented ones.
     */
    private Integer payType;

    public AddAwardRequest(Context context) {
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
}
