/*
 * Carries the parameters of a ground search to the path named on the class annotation: a keyword,
 * a position, a page window and a shop type. A caller builds it with a Context, fills it through
 * the setters and hands it on. Every field is boxed, so any field left unset stays null rather
 * than zero.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * One page of grounds whose name matches keyword.
 */
@RequestConfig(path = "app/shop/search")
public class SearchGroundRequest extends AppEndpointRequest {

    /**
     * The coordinates are BigDecimal, so a value like 31.2304 keeps its exact decimal digits
     * instead of a binary double approximation.
     */
    private BigDecimal lat;
    private BigDecimal lon;
    private Integer pageIndex;
    private Integer pageSize;
    private String keyword;
    /**
     * shopType is a bare Integer code, and this class defines no named values for it.
     */
    private Integer shopType;

    public SearchGroundRequest(Context context) {
        super(context);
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

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }
}
