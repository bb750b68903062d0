/*
 * Identical in fields and path to GroundOrderDetailRequest. The only difference is the
 * annotation's container, orerDetailLayout instead of orderPayResultLayout, so a change to one
 * does not reach the other.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(container = R.id.orerDetailLayout, loading = R.layout.loading, path = "app/order/shop/detail")
public class GroundOrderPayDetailRequest extends AppEndpointRequest {

    private Integer orderId;

    public GroundOrderPayDetailRequest(Context context) {
        super(context);
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
