/*
 * Request for app/appointmentBall/cancel, carrying the user and appointment ids; the constructor
 * only hands the context to AppEndpointRequest.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Cancels an appointment the user issued.
 */
@RequestConfig(path = "app/appointmentBall/cancel")
public class CancelAppointRequest extends AppEndpointRequest {

    /**
     * Both ids are Integer and are not checked here, so an id that is never set stays null.
     */
    private Integer userId;
    private Integer appointmentId;

    public CancelAppointRequest(Context context) {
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
