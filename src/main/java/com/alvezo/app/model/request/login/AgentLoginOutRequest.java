/*
 * Request for the path agent/loginout. Its agentId is a public Long field with no accessors, and
 * it is null until assigned directly.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "agent/loginout")
public class AgentLoginOutRequest extends AppEndpointRequest {

    public Long agentId;

    public AgentLoginOutRequest(Context context) {
        super(context);
    }
}
