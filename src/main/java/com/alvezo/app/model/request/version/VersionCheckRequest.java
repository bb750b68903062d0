/*
 * The constructor only forwards the Context to the superclass, and the class adds no fields or
 * methods.
 */
package com.alvezo.app.model.request.version;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Asks for the newest app version; sends no fields of its own.
 */
@RequestConfig(path = "app/base/checkVersion")
public class VersionCheckRequest extends AppEndpointRequest {

    public VersionCheckRequest(Context context) {
        super(context);
    }
}
