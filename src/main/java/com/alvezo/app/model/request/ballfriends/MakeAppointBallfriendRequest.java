/*
 * Booking request for a coach, bound to the order-creation path in its annotation. The caller
 * fills four ids through setters, and the object carries them exactly as given.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Creates an order to book a coach; source tells where the booking was made.
 */
@RequestConfig(path = "app/order/appointmentCoach/create")
public class MakeAppointBallfriendRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * teachUserId and targetId are kept apart from userId, so the booking user and the booked
     * party are separate fields. The class does not check that they differ or that any of them is
     * set.
     */
    private Integer teachUserId;
    private Integer targetId;
    private Integer source;

    public MakeAppointBallfriendRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getTeachUserId() {
        return teachUserId;
    }

    public void setTeachUserId(Integer teachUserId) {
        this.teachUserId = teachUserId;
    }

    public Integer getTargetId() {
        return targetId;
    }

    public void setTargetId(Integer targetId) {
        this.targetId = targetId;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
