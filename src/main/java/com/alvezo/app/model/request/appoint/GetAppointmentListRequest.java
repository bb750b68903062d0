/*
 * Request for app/appointmentBall/list, holding the user, a position and paging values. The
 * constructor hands the context to AppEndpointRequest, and callers then fill the fields through
 * the setters.
 */
package com.alvezo.app.model.request.appoint;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import java.math.BigDecimal;

import unnamed.AppEndpointRequest;

/**
 * One page of open appointments near the given position.
 */
@RequestConfig(path = "app/appointmentBall/list")
public class GetAppointmentListRequest extends AppEndpointRequest {

    private Integer userId;
    /**
     * Latitude and longitude are BigDecimal, so the decimal digits set are kept exactly as given
     * rather than rounded to a double.
     */
    private BigDecimal lat;
    private BigDecimal lon;
    /**
     * No default page or page size is set here; both stay null until set.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public GetAppointmentListRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
