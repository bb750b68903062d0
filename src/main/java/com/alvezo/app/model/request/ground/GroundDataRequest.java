/*
 * Query for the tables of one ground on one day, keyed by shopId, a type code and a date. The date
 * is a plain String that is never parsed here, so any text is accepted, even text that does not
 * match the expected pattern.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * The table rows of one ground on one day ("yyyy-MM-dd"), each with the price of every bookable hour.
 */
@RequestConfig(path = "app/shop/table/list")
public class GroundDataRequest extends AppEndpointRequest {

    private Integer shopId;
    private Integer type;
    private String date;

    public GroundDataRequest(Context context) {
        super(context);
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
