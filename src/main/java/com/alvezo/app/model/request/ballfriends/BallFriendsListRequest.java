/*
 * Builds one query for the nearby-user list from a position, paging values and three filter codes.
 * The class only stores what the caller sets and computes nothing, so the caller decides the page
 * number, the page size and which filters to leave null. The setters can be called in any order
 * before sending.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * One page of nearby users, filtered by gender, user type and last online time.
 */
@RequestConfig(path = "app/user/list")
public class BallFriendsListRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * BigDecimal coordinates keep their decimal digits exactly as given, with no rounding to a
     * double.
     */
    private BigDecimal lat;
    private BigDecimal lon;
    /**
     * pageSize and pageIndex are plain boxed integers with no bounds check, so a zero, negative or
     * null value is stored as given.
     */
    private Integer pageSize;
    private Integer pageIndex;
    /**
     * gender, type and lastOnLineTime are codes that this class never interprets; because they are
     * boxed, each can be left null.
     */
    private Integer gender;
    private Integer type;
    private Integer lastOnLineTime;

    public BallFriendsListRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getLastOnLineTime() {
        return lastOnLineTime;
    }

    public void setLastOnLineTime(Integer lastOnLineTime) {
        this.lastOnLineTime = lastOnLineTime;
    }
}
