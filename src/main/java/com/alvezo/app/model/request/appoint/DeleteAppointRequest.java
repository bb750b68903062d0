/*
 * Request for app/appointmentBall/delete. It holds only the user and appointment ids, which
 * callers set after construction.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Removes an appointment from the user's list.
 */
@RequestConfig(path = "app/appointmentBall/delete")
public class DeleteAppointRequest extends AppEndpointRequest {

    /**
     * These Integer fields start as null, and nothing in this class checks them.
     */
    private Integer userId;
    private Integer appointmentId;

    public DeleteAppointRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }
}
