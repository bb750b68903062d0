/*
 * Parameterless request for the path app/base/getWithdrawingType. It only forwards the context to
 * its parent.
 */
package com.alvezo.app.model.request.mine;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(path = "app/base/getWithdrawingType")
public class GetBankListRequest extends AppEndpointRequest {

    public GetBankListRequest(Context context) {
        super(context);
    }
}
