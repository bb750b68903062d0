/*
 * Request for app/appointmentBall/detail carrying one appointment id, configured through
 * RequestConfig with the appointDetailLayout container and the loading layout.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(container = R.id.appointDetailLayout,loading = R.layout.loading,path = "app/appointmentBall/detail")
public class AppointmentPersonalRequest extends AppEndpointRequest{

    /**
     * Integer rather than int, so an unset id is null, not 0.
     */
    private Integer appointmentId;

    public AppointmentPersonalRequest(Context context) {
        super(context);
    }


    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }
}
