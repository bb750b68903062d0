/*
 * Holds one appointment row as shown in the user's appointment list: ids and codes, the shop name,
 * the time, duration, distance and two avatar images. Every field is a boxed type, so anything the
 * reply leaves out stays null and readers must check before unboxing. For example, compare
 * issueType by writing Integer.valueOf(1).equals(getIssueType()) rather than getIssueType() == 1,
 * which throws on null.
 */
package com.alvezo.app.model.response.message;

/**
 * One appointment addressed to the user. issueType 1 marks one the user issued; distance is in metres.
 */
public class AppointmentPersonalListModel {

    private Integer appointmentId;
    /**
     * type and status are raw integer codes passed through unchanged; this class gives them no
     * meaning of its own.
     */
    private Integer type;
    private Integer issueType;
    private Integer status;
    private String shopName;
    /**
     * A Long time value, like the createTime fields in the other models of this program.
     */
    private Long appointmentTime;
    private Integer duration;
    private Integer distance;
    /**
     * Two separate image fields; which one a list row shows is decided by the reader, not by this
     * class.
     */
    private String smallAvatar;
    private String issueAvatar;

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIssueType() {
        return issueType;
    }

    public void setIssueType(Integer issueType) {
        this.issueType = issueType;
    }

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

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
    }

    public String getIssueAvatar() {
        return issueAvatar;
    }

    public void setIssueAvatar(String issueAvatar) {
        this.issueAvatar = issueAvatar;
    }
}
