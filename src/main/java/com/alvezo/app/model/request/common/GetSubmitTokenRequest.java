/*
 * Parameterless request bound to the path app/base/submitToken. Only the annotation and the
 * forwarded context distinguish it.
 */
package com.alvezo.app.model.request.common;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/base/submitToken")
public class GetSubmitTokenRequest extends AppEndpointRequest {

    public GetSubmitTokenRequest(Context context) {
        super(context);
    }
}
