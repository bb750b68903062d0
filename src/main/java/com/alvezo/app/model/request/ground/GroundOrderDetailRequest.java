/*
 * Request for the path app/order/shop/detail with one order id. GroundOrderPayDetailRequest uses
 * the same path and field but names orerDetailLayout as its container, while this one names
 * orderPayResultLayout.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(container = R.id.orderPayResultLayout, loading = R.layout.loading, path = "app/order/shop/detail")
public class GroundOrderDetailRequest extends AppEndpointRequest {

    private Integer orderId;

    public GroundOrderDetailRequest(Context context) {
        super(context);
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
