/*
 * Takes no parameters. The annotation fixes its path to area/allinfo, and the constructor just
 * forwards the context upward.
 */
package com.alvezo.app.model.request.base;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * 国家地区列表请求
 */
@RequestConfig(path = "area/allinfo")
public class CountryRequest extends AppEndpointRequest {

    public CountryRequest(Context context) {
        super(context);
    }
}
