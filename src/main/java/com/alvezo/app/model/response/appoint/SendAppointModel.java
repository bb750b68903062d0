/*
 * Wraps a single appointment id in an object; getAppointmentId returns null until setAppointmentId
 * is called.
 */
package com.alvezo.app.model.response.appoint;

/**
 * The appointment created by an issue request.
 */
public class SendAppointModel {

    private Integer appointmentId;

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }
}
