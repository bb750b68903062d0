/*
 * Request for app/appointmentBall/issue/friend. Its fields mirror SendAppointRequest, with
 * acceptUserId added to name the receiving user. The constructor only passes the context to
 * AppEndpointRequest, and callers set each field through its setter.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Issues an appointment addressed to one ball friend, named by acceptUserId.
 */
@RequestConfig(path = "app/appointmentBall/issue/friend")
public class SendAppointToBallfriendRequest extends AppEndpointRequest {

    private Integer issueUserId;
    /**
     * issueType, genderRequirement and type are coded numbers whose meaning this class does not
     * define.
     */
    private Integer issueType;
    /**
     * acceptUserId names the single receiving user. It is Integer, so it stays null until set, and
     * nothing here checks that it differs from issueUserId.
     */
    private Integer acceptUserId;
    private Integer genderRequirement;
    private Integer type;
    private Integer shopId;
    /**
     * Every field here is boxed, so an unset price is null rather than 0.
     */
    private Integer price;
    /**
     * appointmentTime is plain text passed through as given; no date format is parsed or checked
     * here.
     */
    private String appointmentTime;
    private Integer duration;

    public SendAppointToBallfriendRequest(Context context) {
        super(context);
    }

    public Integer getIssueUserId() {
        return issueUserId;
    }

    public void setIssueUserId(Integer issueUserId) {
        this.issueUserId = issueUserId;
    }

    public Integer getIssueType() {
        return issueType;
    }

    public void setIssueType(Integer issueType) {
        this.issueType = issueType;
    }

    public Integer getAcceptUserId() {
        return acceptUserId;
    }

    public void setAcceptUserId(Integer acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public Integer getGenderRequirement() {
        return genderRequirement;
    }

    public void setGenderRequirement(Integer genderRequirement) {
        this.genderRequirement = genderRequirement;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
