/*
 * Holds one row of an appointment list as a plain JavaBean: every field is a private boxed value,
 * set and read through matching get/set pairs with no logic, checks or defaults between them.
 * Because each field is a wrapper type, an unset value stays null, and unboxing it into an int or
 * long throws NullPointerException, so readers must test for null first. Bean tools derive
 * property names from the accessors, so getAppointmentTime yields appointmentTime, and renaming an
 * accessor renames that property.
 */
package com.alvezo.app.model.response.appoint;

import java.math.BigDecimal;

/**
 * One open appointment. acceptStatus 1 means the viewer applied; commissionRate is a percentage.
 */
public class GetAppointmentListModel {

    /**
     * The issue fields and the accept fields are stored independently; nothing here ties
     * acceptUserId to acceptStatus, so one may be set while the other is null.
     */
    private Integer appointmentId;
    private Integer issueUserId;
    private String issueNickname;
    private String issueAvatar;
    private String smallAvatar;
    private Integer type;
    private Integer status;
    private Integer acceptStatus;
    private Integer acceptUserId;
    private Integer shopId;
    private String shopName;
    /**
     * appointmentTime is a Long and duration an Integer; the class never adds one to the other or
     * checks either for range.
     */
    private Long appointmentTime;
    private Integer duration;
    /**
     * price is an Integer, so it holds whole units only; a value such as 12.5 cannot be stored
     * here, unlike commissionRate.
     */
    private Integer price;
    /**
     * BigDecimal keeps a rate such as 12.5 exact; compare rates with compareTo, because equals
     * also weighs scale and treats 12.5 and 12.50 as different.
     */
    private BigDecimal commissionRate;
    /**
     * distance arrives ready-made; this class holds no coordinates to compute it from.
     */
    private Integer distance;

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Integer getIssueUserId() {
        return issueUserId;
    }

    public void setIssueUserId(Integer issueUserId) {
        this.issueUserId = issueUserId;
    }

    public String getIssueNickname() {
        return issueNickname;
    }

    public void setIssueNickname(String issueNickname) {
        this.issueNickname = issueNickname;
    }

    public String getIssueAvatar() {
        return issueAvatar;
    }

    public void setIssueAvatar(String issueAvatar) {
        this.issueAvatar = issueAvatar;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAcceptStatus() {
        return acceptStatus;
    }

    public void setAcceptStatus(Integer acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public Integer getAcceptUserId() {
        return acceptUserId;
    }

    public void setAcceptUserId(Integer acceptUserId) {
        this.acceptUserId = acceptUserId;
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

    public Long getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(Long appointmentTime) {
        this.appointmentTime = appointmentTime;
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

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }
}
