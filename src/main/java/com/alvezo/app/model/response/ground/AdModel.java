/*
 * Holds three strings for one ad, a title, an image URL and a link URL, stored verbatim; nothing
 * checks that the URLs are well formed or non-null.
 */
package com.alvezo.app.model.response.ground;

/**
 * One ad: the image shown, the page it opens and its title.
 */
public class AdModel {

    private String name;
    private String imgUrl;
    private String adUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }
}
