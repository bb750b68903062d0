/*
 * Request for app/appointmentBall/accept; callers set the applying user's id and the appointment
 * id after construction.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Applies to join an open appointment.
 */
@RequestConfig(path = "app/appointmentBall/accept")
public class ReceptAppointRequest extends AppEndpointRequest {

    /**
     * Both ids are Integer, so an id that is never set is null, and nothing here checks either
     * one.
     */
    private Integer userId;
    private Integer appointmentId;

    public ReceptAppointRequest(Context context) {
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
