/*
 * Holds the two urls of an uploaded image, one for the full size and one for the thumbnail, each
 * null until set.
 */
package com.alvezo.app.model.response.mine;

/**
 * Urls of an uploaded image and of its thumbnail.
 */
public class UploadImgModel {

    private String imgUrl;
    private String smallImgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }
}
