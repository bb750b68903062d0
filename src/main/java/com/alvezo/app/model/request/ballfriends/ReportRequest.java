/*
 * Carries two user ids and a reason code to the report path in its annotation. The values are
 * stored without checks, and each is null until its setter is called.
 */
package com.alvezo.app.model.request.ballfriends;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Reports a user; reason is the picked reason code.
 */
@RequestConfig(path = "app/user/report")
public class ReportRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer reportedUserId;
    /**
     * The reason code is not validated here, so any Integer is passed on, including null when the
     * setter was never called.
     */
    private Integer reason;

    public ReportRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getReportedUserId() {
        return reportedUserId;
    }

    public void setReportedUserId(Integer reportedUserId) {
        this.reportedUserId = reportedUserId;
    }

    public Integer getReason() {
        return reason;
    }

    public void setReason(Integer reason) {
        this.reason = reason;
    }
}
