/*
 * Detail query for one ground by shopId plus the caller's position; the class only stores the
 * three values. Latitude and longitude are BigDecimal, so a coordinate such as 22.5431 keeps its
 * digits exactly, and both stay null when no position was set.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Detail of one ground, with the distance from the given position.
 */
@RequestConfig(path = "app/shop/detail")
public class GroundDetailRequest extends AppEndpointRequest {

    private Integer shopId;
    private BigDecimal lat;
    private BigDecimal lon;

    public GroundDetailRequest(Context context) {
        super(context);
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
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
