/*
 * Subclass of VersionCheckRequest that declares its own RequestConfig with the path
 * pub/checkVersion. Otherwise it inherits all fields and behaviour unchanged.
 */
package com.alvezo.app.model.request.base;

import android.content.Context;

import com.alvezo.app.model.request.version.VersionCheckRequest;
import com.elvitor.framework.network.RequestConfig;

@RequestConfig(path = "pub/checkVersion")
public class FirstVersionCheckRequest extends VersionCheckRequest {

    public FirstVersionCheckRequest(Context context) {
        super(context);
    }
}
