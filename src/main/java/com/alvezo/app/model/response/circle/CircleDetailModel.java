package com.alvezo.app.model.response.circle;

import java.util.List;

/**
 * Detail of one circle post with its comments and the users who liked it. likeStatus is 1 when the viewer liked it.
 */
public class CircleDetailModel {

    private Integer userStateId;
    private Integer userId;
    private String nickname;
    private String avatar;
    private String smallAvatar;
    private Integer gender;
    private Long birthday;
    private Integer type;
    private String content;
    private List<String> imgUrls;
    private List<String> thumbnailImgUrls;
    private Long createTime;
    private Double lat;
    private Double lon;
    private Integer distance;
    private Integer commentCount;
    private Integer likeCount;
    private Integer awardCount;
    private Integer likeStatus;
    private List<UserStateCommentModel> commentList;
    private List<UserSimpleInfoModel> likeUserList;

    public Integer getUserStateId() {
        return userStateId;
    }

    public void setUserStateId(Integer userStateId) {
        this.userStateId = userStateId;
    }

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public List<String> getThumbnailImgUrls() {
        return thumbnailImgUrls;
    }

    public void setThumbnailImgUrls(List<String> thumbnailImgUrls) {
        this.thumbnailImgUrls = thumbnailImgUrls;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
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

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getAwardCount() {
        return awardCount;
    }

    public void setAwardCount(Integer awardCount) {
        this.awardCount = awardCount;
    }

    public Integer getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(Integer likeStatus) {
        this.likeStatus = likeStatus;
    }

    public List<UserStateCommentModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<UserStateCommentModel> commentList) {
        this.commentList = commentList;
    }

    public List<UserSimpleInfoModel> getLikeUserList() {
        return likeUserList;
    }

    public void setLikeUserList(List<UserSimpleInfoModel> likeUserList) {
        this.likeUserList = likeUserList;
    }
}
