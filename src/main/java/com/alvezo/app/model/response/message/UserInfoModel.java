/*
 * Collects a user's whole profile: identity and avatars, personal details, coach status and price,
 * the ball types played, money and point balances, photos, and the grounds linked to the user.
 * Every field is boxed or a list and starts null, so a partial reply leaves the unused parts null.
 * The list setters store the given list rather than a copy, so changes made to it later show
 * through the getters.
 */
package com.alvezo.app.model.response.message;

import com.alvezo.app.model.response.ballfriends.DailyGroundModel;
import com.alvezo.app.model.response.ballfriends.UserImgModel;

import java.math.BigDecimal;
import java.util.List;

/**
 * A user's profile; the IM pages read only the id, name and avatars. teacherStatus 1 means applying to be a coach, 2 approved.
 */
public class UserInfoModel {

    private Integer userId;
    private String nickname;
    private String avatar;
    private String smallAvatar;
    /**
     * gender, type and acceptType are integer codes kept as received; no values are defined here.
     */
    private Integer gender;
    /**
     * A Long time value, like the other time fields in these models.
     */
    private Long birthday;
    private String mood;
    private String interest;
    private Integer type;
    private Integer teacherStatus;
    private Integer acceptType;
    /**
     * price, amount and point are all BigDecimal, so decimal values are held exactly and must be
     * compared with compareTo, since equals also compares scale.
     */
    private BigDecimal price;
    /**
     * One integer code per ball type, kept in the order and with any duplicates as received.
     */
    private List<Integer> ballType;
    private BigDecimal amount;
    private BigDecimal point;
    /**
     * Each entry is a UserImgModel from the ballfriends package, so this profile shares that
     * picture type with the friend pages.
     */
    private List<UserImgModel> imgs;
    /**
     * Grounds are held as DailyGroundModel entries, the same type the ballfriends pages use.
     */
    private List<DailyGroundModel> shops;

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

    public Integer getTeacherStatus() {
        return teacherStatus;
    }

    public void setTeacherStatus(Integer teacherStatus) {
        this.teacherStatus = teacherStatus;
    }

    public Integer getAcceptType() {
        return acceptType;
    }

    public void setAcceptType(Integer acceptType) {
        this.acceptType = acceptType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public List<Integer> getBallType() {
        return ballType;
    }

    public void setBallType(List<Integer> ballType) {
        this.ballType = ballType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getPoint() {
        return point;
    }

    public void setPoint(BigDecimal point) {
        this.point = point;
    }

    public List<UserImgModel> getImgs() {
        return imgs;
    }

    public void setImgs(List<UserImgModel> imgs) {
        this.imgs = imgs;
    }

    public List<DailyGroundModel> getShops() {
        return shops;
    }

    public void setShops(List<DailyGroundModel> shops) {
        this.shops = shops;
    }
}
