/*
 * Plain response holder for one coach booking order, with fields for its status, shop, coach,
 * amounts and times, and accessors only. Every field is boxed, so any value missing from a
 * response stays null. A caller reading one into a primitive checks for null first to avoid an
 * unboxing NullPointerException.
 */
package com.alvezo.app.model.response.appoint;

import java.math.BigDecimal;

/**
 * Detail of a coach booking order. Times are epoch milliseconds; amounts are BigDecimal.
 */
public class AppointOrderDetailModel {

    /**
     * status is a bare Integer code, and this class defines no names for its values.
     */
    private Integer status;
    private String shopName;
    /**
     * price and pay are separate amounts; nothing here relates them or checks pay against price.
     */
    private BigDecimal price;
    private BigDecimal pay;
    private Integer ballType;
    /**
     * createTime and appointmentTime share the millisecond scale, so appointmentTime minus
     * createTime gives the lead time in milliseconds, for example 7200000 for two hours.
     */
    private Long appointmentTime;
    private Long createTime;
    private String orderNum;
    /**
     * duration is a bare Integer, and no unit is fixed in this class.
     */
    private Integer duration;
    private Integer appointmentId;
    /**
     * teachUserId, teachUserName and teachUserImg describe the coach; teachUserImg is a string,
     * not a loaded image.
     */
    private Integer teachUserId;
    private String teachUserName;
    private String teachUserImg;
    /**
     * shopId pairs with shopName, and the class does not check that they agree.
     */
    private Integer shopId;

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

    public Integer getBallType() {
        return ballType;
    }

    public void setBallType(Integer ballType) {
        this.ballType = ballType;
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

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Integer getTeachUserId() {
        return teachUserId;
    }

    public void setTeachUserId(Integer teachUserId) {
        this.teachUserId = teachUserId;
    }

    public String getTeachUserName() {
        return teachUserName;
    }

    public void setTeachUserName(String teachUserName) {
        this.teachUserName = teachUserName;
    }

    public String getTeachUserImg() {
        return teachUserImg;
    }

    public void setTeachUserImg(String teachUserImg) {
        this.teachUserImg = teachUserImg;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }
}
