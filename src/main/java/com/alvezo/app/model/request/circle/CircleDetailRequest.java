/*
 * Request for the path app/user/state/detail. Its annotation also names the dongtaiDetailLayout
 * container and the shared loading layout resource. It holds four optional values, two ids and a
 * coordinate pair, and each stays null until its setter runs.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * 圈子详情
 */
@RequestConfig(container = R.id.dongtaiDetailLayout, loading = R.layout.loading, path = "app/user/state/detail")
public class CircleDetailRequest extends AppEndpointRequest {

    private Integer opUserId;
    private Integer userStateId;
    /**
     * Latitude and longitude use BigDecimal, so a value is kept exactly as given, without binary
     * floating-point rounding.
     */
    private BigDecimal lat;
    private BigDecimal lon;

    public CircleDetailRequest(Context context) {
        super(context);
    }

    public Integer getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(Integer opUserId) {
        this.opUserId = opUserId;
    }

    public Integer getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(Integer userStateId) {
        this.userStateId = userStateId;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }
}
