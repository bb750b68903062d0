/*
 * Carries two user ids and a position for the user detail path. The getters and setters only store
 * and return values with no checks, so a null or swapped id reaches the request unchanged.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Detail of one user as seen from friendId, with the distance from the given position.
 */
@RequestConfig(path = "app/user/detail")
public class BallFriendsDetailRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer friendId;
    /**
     * Latitude and longitude are BigDecimal, which keeps the digits of a coordinate such as
     * 31.2304 exact; each stays null until set.
     */
    private BigDecimal lat;
    private BigDecimal lon;

    public BallFriendsDetailRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getFriendId() {
        return friendId;
    }

    public void setFriendId(Integer friendId) {
        this.friendId = friendId;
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
