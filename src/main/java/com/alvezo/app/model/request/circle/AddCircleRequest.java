/*
 * Publishes a circle post from an author id, a type code, a position, the text and two strings of
 * image addresses. Both image fields are single Strings that the class never splits or checks, so
 * whatever separator the caller used is exactly what gets sent.
 */
package com.alvezo.app.model.request.circle;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * Publishes a circle post; the image urls are joined into one text each.
 */
@RequestConfig(path = "app/user/state/add")
public class AddCircleRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer type;
    /**
     * The position is BigDecimal, exact to the digits given, and stays null when no position was
     * set.
     */
    private BigDecimal lat;
    private BigDecimal lon;
    private String content;
    /**
     * thumbnailImgUrls and imgUrls are set separately, so nothing here keeps the two lists the
     * same length or in the same order.
     */
    private String thumbnailImgUrls;
    private String imgUrls;

    public AddCircleRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumbnailImgUrls() {
        return thumbnailImgUrls;
    }

    public void setThumbnailImgUrls(String thumbnailImgUrls) {
        this.thumbnailImgUrls = thumbnailImgUrls;
    }

    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }
}
