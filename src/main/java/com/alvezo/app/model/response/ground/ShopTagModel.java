/*
 * Holds four amenity flags for a venue's detail data, each a boxed Integer with a plain getter and
 * setter. Because they are Integer rather than boolean, a flag the response never set reads back
 * as null. Callers must check for null before unboxing, and should compare values with equals
 * rather than ==.
 */
package com.alvezo.app.model.response.ground;

/**
 * 场地详情中关于场地tag数据
 */
public class ShopTagModel {
    private Integer hasWifi;//是否有wifi
    private Integer hasCoffeeShop;//是否有咖啡店;
    private Integer hasHotel;//是否有附近酒店
    private Integer hasParkingLot;//是否有停车场

    public Integer getHasWifi() {
        return hasWifi;
    }

    public void setHasWifi(Integer hasWifi) {
        this.hasWifi = hasWifi;
    }

    public Integer getHasCoffeeShop() {
        return hasCoffeeShop;
    }

    public void setHasCoffeeShop(Integer hasCoffeeShop) {
        this.hasCoffeeShop = hasCoffeeShop;
    }

    public Integer getHasHotel() {
        return hasHotel;
    }

    public void setHasHotel(Integer hasHotel) {
        this.hasHotel = hasHotel;
    }

    public Integer getHasParkingLot() {
        return hasParkingLot;
    }

    public void setHasParkingLot(Integer hasParkingLot) {
        this.hasParkingLot = hasParkingLot;
    }
}
