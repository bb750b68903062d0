/*
 * Request for app/order/appointmentBall/detail whose single parameter is an order id. The
 * annotation ties it to the orerDetailLayout container and the shared loading layout.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(container = R.id.orerDetailLayout,loading = R.layout.loading,path = "app/order/appointmentBall/detail")
public class AppointOrderPayDetailRequest extends AppEndpointRequest {
    /**
     * Boxed, so the id stays null until it is set.
     */
    private Integer orderId;

    public AppointOrderPayDetailRequest(Context context) {
        super(context);
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
