/*
 * Holds one booking order as a plain JavaBean: status, shop fields, two money amounts, booking
 * date and time, creation time, an order number and a duration. Every accessor stores or returns
 * its value unchanged, so no field is derived from another and any unset field reads as null.
 */
package com.alvezo.app.model.response.ground;

import java.math.BigDecimal;

/**
 * Detail of a ground booking order. bookingDate and createTime are epoch milliseconds.
 */
public class GroundOrderDetailModel {

    private Integer status;
    private String shopName;
    private Integer shopId;
    private Integer shopType;
    private String img;
    /**
     * price and pay are separate BigDecimals; the class does not compute pay from price or check
     * that pay does not exceed it, and they should be compared with compareTo, since equals treats
     * 10.0 and 10.00 as different.
     */
    private BigDecimal price;
    private BigDecimal pay;
    /**
     * bookingDate is a Long while bookingTime is a String; the two are never merged here, so a
     * reader needs both.
     */
    private Long bookingDate;
    private String bookingTime;
    private Long createTime;
    private String orderNum;
    private Integer duration;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPay() {
        return pay;
    }

    public void setPay(BigDecimal pay) {
        this.pay = pay;
    }

    public Long getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(Long bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
