/*
 * Holds a user id, a ball type string and a price, each behind plain accessors and null until set.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Changes a coach's ball types (codes joined by commas) and price.
 */
@RequestConfig(path = "app/user/teacher/modify")
public class UpdateTeacherInfoRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * ballType is one string, unlike the List<Integer> of the apply request, so a caller sending
     * types 1 and 3 builds the text "1,3".
     */
    private String ballType;
    /**
     * price is BigDecimal, so its decimal digits are kept exactly.
     */
    private BigDecimal price;

    public UpdateTeacherInfoRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getBallType() {
        return ballType;
    }

    public void setBallType(String ballType) {
        this.ballType = ballType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
