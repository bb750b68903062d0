/*
 * Query for one page of a user's circle posts, built from two user ids, a position and paging
 * values. The class only stores the values: it does not check that both ids are set or that the
 * page bounds are positive. Every field is null until its setter runs.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * One page of a user's circle posts as seen by opUserId.
 */
@RequestConfig(path = "app/user/state/list")
public class UserCircleListRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer opUserId;
    /**
     * The BigDecimal position keeps coordinate digits exact; both parts can stay null when no
     * location is known.
     */
    private BigDecimal lat;
    private BigDecimal lon;
    private Integer pageSize;
    private Integer pageIndex;

    public UserCircleListRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getOpUserId() {
        return opUserId;
    }

    public void setOpUserId(Integer opUserId) {
        this.opUserId = opUserId;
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

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }
}
