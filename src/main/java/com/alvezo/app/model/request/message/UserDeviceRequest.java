/*
 * Pairs a user id with a device token, a device name and a device type, each null until set and
 * reached through plain accessors.
 */
package com.alvezo.app.model.request.message;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Registers the push device token of the user; deviceType 1 is Android.
 */
@RequestConfig(path = "app/user/device")
public class UserDeviceRequest extends AppEndpointRequest {

    /**
     * userId is boxed, so an unset id is null, not 0.
     */
    private Integer userId;
    /**
     * deviceToken is stored as given, and nothing here checks that it is non-empty.
     */
    private String deviceToken;
    private String name;
    /**
     * deviceType is a boxed Integer, so leaving it unset keeps null rather than 0.
     */
    private Integer deviceType;

    public UserDeviceRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }
}
