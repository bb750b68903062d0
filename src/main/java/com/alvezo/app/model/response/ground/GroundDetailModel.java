/*
 * Gathers one ground's detail as a plain JavaBean: shop fields held as text, a position, a
 * discount, a tag object and a paged list of GroundCommentListModel. Accessors store and return
 * values as given, with no parsing or checks, and lists are returned as the same references that
 * were set.
 */
package com.alvezo.app.model.response.ground;

import java.math.BigDecimal;
import java.util.List;

/**
 * Detail of one ground with its first page of comments.
 */
public class GroundDetailModel {

    private Integer shopId;
    private String name;
    private String address;
    private String phone;
    /**
     * price is a String here, unlike the numeric prices of GroundOrderDetailModel, so it is shown
     * as given and cannot be used in arithmetic without parsing.
     */
    private String price;
    /**
     * openTime and closeTime are plain strings; nothing parses them or checks that opening comes
     * before closing.
     */
    private String openTime;
    private String closeTime;
    /**
     * img holds one image string and imgs a list; the class does not require img to appear in
     * imgs.
     */
    private String img;
    private List<String> imgs;
    private Double lat;
    private Double lon;
    /**
     * userDiscount is a BigDecimal so fractional values stay exact; it is not applied to price
     * here.
     */
    private BigDecimal userDiscount;
    private ShopTagModel tag;
    private PageResponse<GroundCommentListModel> commentList;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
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

    public BigDecimal getUserDiscount() {
        return userDiscount;
    }

    public void setUserDiscount(BigDecimal userDiscount) {
        this.userDiscount = userDiscount;
    }

    public ShopTagModel getTag() {
        return tag;
    }

    public void setTag(ShopTagModel tag) {
        this.tag = tag;
    }

    public PageResponse<GroundCommentListModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(PageResponse<GroundCommentListModel> commentList) {
        this.commentList = commentList;
    }
}
