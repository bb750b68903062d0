/*
 * Gathers one user's full profile as a plain JavaBean: scalar profile fields, the user's album as
 * a list of UserImgModel, and one CircleModel post in userState. No accessor computes or checks
 * anything, so the object is only as complete as the code that fills it, and any boxed field left
 * unset reads as null.
 */
package com.alvezo.app.model.response.ballfriends;

import com.alvezo.app.model.response.circle.CircleModel;

import java.util.List;

/**
 * Detail of one user. makeFriend is 1 while the viewer follows the user; birthday and lastOnLineTime are epoch milliseconds.
 */
public class BallFriendDetailModel {

    private Integer userId;
    private String nickname;
    private String avatar;
    private String smallAvatar;
    private Integer gender;
    /**
     * birthday and lastOnLineTime are Longs with no derived age or online flag here; a reader must
     * compute those and handle null first.
     */
    private Long birthday;
    private String mood;
    private String interest;
    private Integer type;
    private Integer price;
    /**
     * getBallType returns the stored list itself, so changes made through it show up in this
     * object; it is null when unset.
     */
    private List<Integer> ballType;
    private Integer distance;
    private Long lastOnLineTime;
    /**
     * makeFriend is an Integer rather than a boolean, so besides the value the class comment names
     * it may be null or another number; compare it with 1 via equals or after a null check.
     */
    private Integer makeFriend;
    /**
     * imgs holds UserImgModel entries and is returned as stored, not copied.
     */
    private List<UserImgModel> imgs;
    /**
     * userState reuses CircleModel, so the profile embeds one post with all its fields and
     * counters; it is null when no post was set.
     */
    private CircleModel userState;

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

    public String getSmallAvatar() {
        return smallAvatar;
    }

    public void setSmallAvatar(String smallAvatar) {
        this.smallAvatar = smallAvatar;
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

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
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

    public List<Integer> getBallType() {
        return ballType;
    }

    public void setBallType(List<Integer> ballType) {
        this.ballType = ballType;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Long getLastOnLineTime() {
        return lastOnLineTime;
    }

    public void setLastOnLineTime(Long lastOnLineTime) {
        this.lastOnLineTime = lastOnLineTime;
    }

    public Integer getMakeFriend() {
        return makeFriend;
    }

    public void setMakeFriend(Integer makeFriend) {
        this.makeFriend = makeFriend;
    }

    public List<UserImgModel> getImgs() {
        return imgs;
    }

    public void setImgs(List<UserImgModel> imgs) {
        this.imgs = imgs;
    }

    public CircleModel getUserState() {
        return userState;
    }

    public void setUserState(CircleModel userState) {
        this.userState = userState;
    }
}
