/*
 * Parameterless request bound to the path base/info. It only forwards the context to its parent.
 */
package com.alvezo.app.model.request.base;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "base/info")
public class BaseRequest extends AppEndpointRequest {

    public BaseRequest(Context context) {
        super(context);
    }
}
