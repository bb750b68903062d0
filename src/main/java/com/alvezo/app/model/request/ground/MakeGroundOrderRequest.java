/*
 * Booking order for a block of hours on one table row of a ground. The caller sets the shop, table
 * and row ids, then a start hour, a duration and the price. The class stores these without
 * checking that the hours fit within one day or that the price matches the table.
 */
package com.alvezo.app.model.request.ground;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Creates the order for booking one table row of a ground for consecutive hours of one day:
 * duration hours from startHour on bookingDate ("yyyy-MM-dd"), for the given price.
 */
@RequestConfig(path = "app/order/shop/create")
public class MakeGroundOrderRequest extends AppEndpointRequest {

    private Integer userId;
    private Integer shopId;
    private Integer tableId;
    private Integer rowId;
    private String bookingDate;
    /**
     * For example, startHour 19 with duration 2 covers hours 19 and 20 and ends at 21. Nothing
     * here prevents startHour plus duration from going past 24.
     */
    private Integer startHour;
    private Integer duration;
    /**
     * price is a whole Integer, so it cannot carry a fraction of the unit.
     */
    private Integer price;

    public MakeGroundOrderRequest(Context context) {
        super(context);
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getTableId() {
        return tableId;
    }

    public void setTableId(Integer tableId) {
        this.tableId = tableId;
    }

    public Integer getRowId() {
        return rowId;
    }

    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public Integer getStartHour() {
        return startHour;
    }

    public void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
