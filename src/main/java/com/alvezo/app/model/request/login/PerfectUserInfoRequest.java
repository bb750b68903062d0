/*
 * Collects every profile field a user can fill in, all as strings behind getters and setters, with
 * no checks, defaults or conversions. Each field stays null until its setter runs, so a caller can
 * set only the fields it changes and leave the rest null. The Context passed in is handed to the
 * superclass and is not kept here.
 */
package com.alvezo.app.model.request.login;

import android.content.Context;

import com.elvitor.framework.network.RequestConfig;

import unnamed.AppEndpointRequest;

/**
 * Registers a new user with the profile, or updates the logged-in user's profile when only the token and changed fields are set.
 */
@RequestConfig(path = "app/user/perfectInfo")
public class PerfectUserInfoRequest extends AppEndpointRequest {

    /**
     * avatar and small_avatar are two independent strings; setting one never fills in the other.
     */
    private String avatar;
    private String small_avatar;
    /**
     * birthday and gender are kept as raw text, so their format is whatever the caller supplies.
     */
    private String birthday;
    private String gender;
    private String nickname;
    private String mood;
    private String interest;
    private String type;
    /**
     * The field names keep their underscore spelling, and the accessors follow it, as in
     * getInvitation_code.
     */
    private String invitation_code;
    private String phone;
    /**
     * password is held exactly as the caller passes it; nothing in this class hashes or masks it.
     */
    private String password;
    private String open_id;
    /**
     * lat and lon are strings here, unlike the BigDecimal coordinates of the search and
     * appointment requests, so a caller turns numbers into text before setting them.
     */
    private String lat;
    private String lon;

    public PerfectUserInfoRequest(Context context) {
        super(context);
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSmall_avatar() {
        return small_avatar;
    }

    public void setSmall_avatar(String small_avatar) {
        this.small_avatar = small_avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
