/*
 * Describes one entry in an order list, and one class covers all three order kinds named by type:
 * matches, guide bookings and venue bookings. Every field is a boxed type or a String, so any
 * value the response left out is null. Callers must null-check before unboxing an Integer, Long or
 * BigDecimal. The class holds data only: nothing validates the codes or ties the fields together.
 */
package com.alvezo.app.model.response.mine;

import java.math.BigDecimal;

public class OrderCenterModel {
    private Integer orderId;//订单id
    private Integer userId;//报名用户id
    /**
     * Compare with equals or after a null check, because unboxing a null type throws a
     * NullPointerException.
     */
    private Integer type;//报名类型 1-约球 2-向导预约 3-场地预约
    private Integer teachUserId;//向导id
    private Integer appointmentId;//约球id
    private Integer shopId;//场地id
    /**
     * The listed codes skip from 6 to 10, so code that switches on status must not assume a
     * contiguous 1–6 range, and it needs a default branch for codes it does not know.
     */
    private Integer status;//1-代付款 2-待发布 3-待消费 4-已完成 5-已取消(退款) 6-约球正在审核 10-约球退款处理中
    private String teachUserName;//向导昵称
    private String shopName;//场地名称
    private String appointmentBallShopName;//约球场地名称
    private Integer appointmentBallShopId;//约球场地ID
    /**
     * Players per side equal ballType plus 5. For example, 3 gives 8v8 and 6 gives 11v11.
     */
    private Integer ballType;//0-5v5  1-6v6  2-7v7 3-8v8  4-9v9 5-10v10 6-11v11
    /**
     * The code value matches the number of zones. For example, 2 is the two-zone venue.
     */
    private Integer shopType;//场地类型 0-无域场  1-单域场 2双域场 3-三域场
    private String tableName;//球台名称
    /**
     * Holds a number while bookingTime holds the booked time-slot text, so a display needs both
     * fields.
     */
    private Long bookingDate;//预约时间
    private String bookingTime;//预约时间段
    /**
     * BigDecimal keeps money exact. Compare with compareTo, because equals also checks scale, so
     * 10.0 and 10.00 are not equal under it.
     */
    private BigDecimal price;//价格
    /**
     * Kept separate from price, so the amount paid can differ from the listed price.
     */
    private BigDecimal pay;//付款
    /**
     * This field pairs with shopName, and appointmentBallShopAddress pairs with
     * appointmentBallShopName.
     */
    private String shopAddress;
    private String appointmentBallShopAddress;
    private String teachUserImg;
    private String shopImg;
    private String smallAvatar;

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getAppointmentBallShopAddress() {
        return appointmentBallShopAddress;
    }

    public void setAppointmentBallShopAddress(String appointmentBallShopAddress) {
        this.appointmentBallShopAddress = appointmentBallShopAddress;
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

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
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

    public Integer getTeachUserId() {
        return teachUserId;
    }

    public void setTeachUserId(Integer teachUserId) {
        this.teachUserId = teachUserId;
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTeachUserName() {
        return teachUserName;
    }

    public void setTeachUserName(String teachUserName) {
        this.teachUserName = teachUserName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAppointmentBallShopName() {
        return appointmentBallShopName;
    }

    public void setAppointmentBallShopName(String appointmentBallShopName) {
        this.appointmentBallShopName = appointmentBallShopName;
    }

    public Integer getAppointmentBallShopId() {
        return appointmentBallShopId;
    }

    public void setAppointmentBallShopId(Integer appointmentBallShopId) {
        this.appointmentBallShopId = appointmentBallShopId;
    }

    public Integer getBallType() {
        return ballType;
    }

    public void setBallType(Integer ballType) {
        this.ballType = ballType;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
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

    public String getTeachUserImg() {
        return teachUserImg;
    }

    public void setTeachUserImg(String teachUserImg) {
        this.teachUserImg = teachUserImg;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }
}
