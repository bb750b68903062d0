/*
 * Holds a latitude and longitude pair as strings, each null until its setter runs.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Sends the position kept in the preferences, as text.
 */
@RequestConfig(path = "app/user/uploadLocation")
public class UploadLocationRequest extends AppEndpointRequest {

    /**
     * Because they are strings, lat and lon carry whatever text the caller formats, such as
     * "31.2304", with no range check on either.
     */
    private String lat;
    private String lon;

    public UploadLocationRequest(Context context) {
        super(context);
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
