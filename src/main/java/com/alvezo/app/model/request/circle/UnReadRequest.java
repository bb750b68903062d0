/*
 * Request for the path app/user/state/message/list that carries one user id. Its annotation also
 * names the newMsgParentLayout container and the loading layout, which UnReadCountRequest does
 * not.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.alvezo.app.R;
import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

@RequestConfig(container = R.id.newMsgParentLayout, loading = R.layout.loading, path = "app/user/state/message/list")
public class UnReadRequest extends AppEndpointRequest {

    private Integer userId;

    public UnReadRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
