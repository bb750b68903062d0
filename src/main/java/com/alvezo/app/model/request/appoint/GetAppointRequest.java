/*
 * Request for app/appointmentBall/waitting with a user id, shown in the appointLayout container
 * with the shared loading layout.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(container = R.id.appointLayout, loading = R.layout.loading, path = "app/appointmentBall/waitting")
public class GetAppointRequest extends AppEndpointRequest{

    public GetAppointRequest(Context context) {
        super(context);
    }

    /**
     * Null until setUserId is called.
     */
    private Integer userId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
