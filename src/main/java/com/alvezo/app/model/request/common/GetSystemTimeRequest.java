/*
 * Parameterless request bound to the path app/base/getSysDateTime, carrying nothing beyond the
 * context handed to its parent.
 */
package com.alvezo.app.model.request.common;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/base/getSysDateTime")
public class GetSystemTimeRequest extends AppEndpointRequest {

    public GetSystemTimeRequest(Context context) {
        super(context);
    }
}
