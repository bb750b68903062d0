/*
 * Carries one applicant's profile for an appointment as a plain JavaBean of boxed fields with
 * get/set pairs and no logic, so any unset field reads as null.
 */
package com.alvezo.app.model.response.appoint;

import java.util.List;

/**
 * One user who applied to an appointment; type 2 marks a coach.
 */
public class ReceptUserModel {

    private Integer userId;
    private String nickname;
    private String avatar;
    private Integer gender;
    /**
     * birthday is a raw Long; the class derives no age from it and does not check its range.
     */
    private Long birthday;
    private Integer type;
    private Integer price;
    private Integer distance;
    /**
     * orderNum is an Integer here, unlike the String orderNum of MakeAppointBallFriendOrderModel,
     * so the two are not interchangeable; null means unset rather than zero.
     */
    private Integer orderNum;
    /**
     * getBallType returns the very list passed to setBallType, not a copy, so a caller that adds
     * to or clears it changes this object too; the list may also be null.
     */
    private List<Integer> ballType;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public List<Integer> getBallType() {
        return ballType;
    }

    public void setBallType(List<Integer> ballType) {
        this.ballType = ballType;
    }
}
