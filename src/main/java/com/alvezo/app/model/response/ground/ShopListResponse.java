/*
 * Carries one ground's list entry: id, name, address, image, distance, star rating and a
 * ShopTagModel tag. Values are stored and returned unchanged, with no formatting, so turning the
 * metre distance or the rating into shown text is left to the code that reads them.
 */
package com.alvezo.app.model.response.ground;

import java.math.BigDecimal;

/**
 * One ground in a list; the distance is in metres.
 */
public class ShopListResponse {

    private Integer shopId;
    private String name;
    private String address;
    private String img;
    /**
     * Boxed Integer, so a reply without a distance leaves it null, and it must be checked before
     * it is unboxed or formatted.
     */
    private Integer distance;
    /**
     * BigDecimal holds a fractional rating such as 4.5 exactly.
     */
    private BigDecimal star;
    private ShopTagModel tag;

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public BigDecimal getStar() {
        return star;
    }

    public void setStar(BigDecimal star) {
        this.star = star;
    }

    public ShopTagModel getTag() {
        return tag;
    }

    public void setTag(ShopTagModel tag) {
        this.tag = tag;
    }
}
