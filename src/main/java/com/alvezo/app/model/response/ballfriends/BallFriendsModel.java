/*
 * Describes one user in a list as a plain JavaBean of boxed fields with get/set pairs: profile
 * fields, a last-online Long, a position as lat and lon, and a distance. Nothing is computed or
 * validated here, and any unset field reads as null.
 */
package com.alvezo.app.model.response.ballfriends;

/**
 * One user in the nearby list; type 2 marks a coach.
 */
public class BallFriendsModel {

    private Integer userId;
    private String nickname;
    private String avatar;
    private String smallAvatar;
    private Integer gender;
    private Long birthday;
    private String mood;
    private Integer type;
    /**
     * lastOnLineTime is a raw Long; bean tools map getLastOnLineTime to the property
     * lastOnLineTime, so keep the accessor name with its exact capitals.
     */
    private Long lastOnLineTime;
    /**
     * lat and lon are Doubles stored as given, with no range check on latitude or longitude.
     */
    private Double lat;
    private Double lon;
    /**
     * distance is set independently of lat and lon; the class never recomputes it, so changing the
     * coordinates leaves distance unchanged.
     */
    private Integer distance;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getLastOnLineTime() {
        return lastOnLineTime;
    }

    public void setLastOnLineTime(Long lastOnLineTime) {
        this.lastOnLineTime = lastOnLineTime;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }
}
