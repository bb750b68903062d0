/*
 * Holds a shop id with its name as a plain JavaBean; both fields are unchecked and read as null
 * until their setters run.
 */
package com.alvezo.app.model.response.ballfriends;

/**
 * One of a user's usual grounds.
 */
public class DailyGroundModel {

    private Integer shopId;
    private String name;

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
}
