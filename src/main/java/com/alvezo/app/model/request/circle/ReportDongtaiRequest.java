/*
 * Reports one circle post with a reason code and sends it to the post-report path. It mirrors the
 * user report request but names the post through userStateId instead of a user id.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Reports a circle post; reason is the picked reason code.
 */
@RequestConfig(path = "app/user/state/report")
public class ReportDongtaiRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer userStateId;
    /**
     * The reason is taken as any Integer without a range check; it stays null if the setter was
     * never called.
     */
    private Integer reason;

    public ReportDongtaiRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(Integer userStateId) {
        this.userStateId = userStateId;
    }

    public Integer getReason() {
        return reason;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }
}
