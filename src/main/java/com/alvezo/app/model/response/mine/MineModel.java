/*
 * Combines the logged-in user's full UserInfoModel with three counters shown on the mine page. The
 * counters are boxed Integers that stay null when absent, so the page must handle null apart from
 * zero.
 */
package com.alvezo.app.model.response.mine;

import com.alvezo.app.model.response.message.UserInfoModel;

/**
 * The logged-in user's profile with the counts shown on the mine page.
 */
public class MineModel {

    /**
     * Shares UserInfoModel with the message pages, so a change to that class changes what this
     * page receives.
     */
    private UserInfoModel userInfo;
    private Integer friendNum;
    private Integer careNum;
    private Integer fansNum;

    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoModel userInfo) {
        this.userInfo = userInfo;
    }

    public Integer getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(Integer friendNum) {
        this.friendNum = friendNum;
    }

    public Integer getCareNum() {
        return careNum;
    }

    public void setCareNum(Integer careNum) {
        this.careNum = careNum;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }
}
