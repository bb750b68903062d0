/*
 * Extends CircleModel, inheriting all its fields and accessors, and adds three lists that are
 * stored and returned as the same references, never copied.
 */
package com.alvezo.app.model.response.circle;

import java.util.List;

/**
 * A circle post (CircleModel) with its picture thumbnails, its comments and the users who liked it. likeStatus is 1 when the viewer liked it.
 */
public class CircleDetailModel extends CircleModel {

    /**
     * thumbnailImgUrls is kept apart from the inherited imgUrls; nothing here checks that the two
     * lists match in length or order, and either may be null.
     */
    private List<String> thumbnailImgUrls;
    private List<UserStateCommentModel> commentList;
    private List<UserSimpleInfoModel> likeUserList;

    public List<String> getThumbnailImgUrls() {
        return thumbnailImgUrls;
    }

    public void setThumbnailImgUrls(List<String> thumbnailImgUrls) {
        this.thumbnailImgUrls = thumbnailImgUrls;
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
