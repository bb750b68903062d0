/*
 * Request for the app/appointmentBall/agree endpoint. The constructor only passes the context on
 * to AppEndpointRequest, and callers fill the two ids through the setters.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Accepts an applicant for the appointment; sends the appointment and the owner's user id.
 */
@RequestConfig(path = "app/appointmentBall/agree")
public class AgreementAppointRequest extends AppEndpointRequest {

    /**
     * Both ids are boxed, so an id that is never set stays null rather than 0.
     */
    private Integer userId;
    private Integer appointmentId;

    public AgreementAppointRequest(Context context) {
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
