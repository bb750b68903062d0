/*
 * Request for app/appointmentBall/acceptUser/list. Unlike the other appointment requests, it
 * carries no user id, only the appointment and a position.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Lists the users who applied to an appointment, with their distance from the given position.
 */
@RequestConfig(path = "app/appointmentBall/acceptUser/list")
public class ReceptUserListAppointRequest extends AppEndpointRequest {

    private Integer appointmentId;
    /**
     * BigDecimal keeps the coordinates' decimal digits exactly as set. Both stay null until the
     * setters are called, and this class does not check their range.
     */
    private BigDecimal lat;
    private BigDecimal lon;

    public ReceptUserListAppointRequest(Context context) {
        super(context);
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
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
