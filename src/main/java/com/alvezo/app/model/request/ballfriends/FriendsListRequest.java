/*
 * Query for one page of the user's friends, with the same position and paging fields as the
 * nearby-user list plus a friendType code. The class only stores values; any paging or filtering
 * happens wherever the request is sent. Each field is null until set.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * One page of the user's friends of the given friendType.
 */
@RequestConfig(path = "app/user/friend/list")
public class FriendsListRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * The position is BigDecimal, so a coordinate such as 120.1551 stays exact.
     */
    private BigDecimal lat;
    private BigDecimal lon;
    private Integer pageSize;
    private Integer pageIndex;
    /**
     * friendType is a code the class never reads; any Integer, or null, is stored unchanged.
     */
    private Integer friendType;

    public FriendsListRequest(Context context) {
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

    public Integer getFriendType() {
        return friendType;
    }

    public void setFriendType(Integer friendType) {
        this.friendType = friendType;
    }
}
