/*
 * Holds an image id and its URL string; it implements Serializable and both field types are
 * serializable, so Java serialization can write instances whole.
 */
package com.alvezo.app.model.response.ballfriends;

import java.io.Serializable;

/**
 * One image of a user's album.
 */
public class UserImgModel implements Serializable {

    private Integer imgId;
    private String imgUrl;

    public Integer getImgId() {
        return imgId;
    }

    public void setImgId(Integer imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
