/*
 * Request for app/appointmentBall/refuse, carrying the user, the appointment and a submit token;
 * the constructor only passes the context to AppEndpointRequest.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Declines an appointment addressed to the user.
 */
@RequestConfig(path = "app/appointmentBall/refuse")
public class RefuseAppointRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer appointmentId;
    /**
     * A text token set by the caller; this class neither makes nor checks it, and it stays null
     * until set.
     */
    private String submitToken;

    public RefuseAppointRequest(Context context) {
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

    public String getSubmitToken() {
        return submitToken;
    }

    public void setSubmitToken(String submitToken) {
        this.submitToken = submitToken;
    }
}
