/*
 * Plain response holder for one appointment, with accessors only; all fields are boxed and stay
 * null when absent. Its long times sit with an expiry in minutes and the server's own clock, so a
 * caller can work out time remaining against serverDate rather than the device's clock.
 */
package com.alvezo.app.model.response.appoint;

/**
 * The user's waiting appointment. appointmentBallExpireTime is in minutes, serverDate the server's clock when it answered.
 */
public class GetAppointModel {

    private Integer appointmentId;
    private Integer status;
    /**
     * type is a bare Integer code with no named values in this class.
     */
    private Integer type;
    /**
     * genderRequirement is likewise an unnamed Integer code.
     */
    private Integer genderRequirement;
    /**
     * price is an Integer here, unlike the BigDecimal amounts of the order detail, so it holds
     * whole values only.
     */
    private Integer price;
    private Integer duration;
    private Long appointmentTime;
    private Long createTime;
    /**
     * Measuring against serverDate rather than the device clock keeps a countdown right even when
     * the phone's clock is off; the offset is serverDate minus the local time when the answer
     * arrives.
     */
    private Long serverDate;
    /**
     * To compare with the millisecond times, multiply by a long: 15 minutes is 15 * 60000L =
     * 900000 ms, and int arithmetic would overflow past 35791 minutes.
     */
    private Integer appointmentBallExpireTime;
    private Integer shopId;
    private String shopName;

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getGenderRequirement() {
        return genderRequirement;
    }

    public void setGenderRequirement(Integer genderRequirement) {
        this.genderRequirement = genderRequirement;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(Long appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getServerDate() {
        return serverDate;
    }

    public void setServerDate(Long serverDate) {
        this.serverDate = serverDate;
    }

    public Integer getAppointmentBallExpireTime() {
        return appointmentBallExpireTime;
    }

    public void setAppointmentBallExpireTime(Integer appointmentBallExpireTime) {
        this.appointmentBallExpireTime = appointmentBallExpireTime;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
