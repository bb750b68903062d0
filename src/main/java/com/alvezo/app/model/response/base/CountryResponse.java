/*
 * Extends AppResponse with an ArrayList of ProvinceEntity items as its data payload.
 */
package com.alvezo.app.model.response.base;

import java.util.ArrayList;

import unnamed.AppResponse;

/**
 * Description: 省份列表
 */
public class CountryResponse extends AppResponse {
    public ArrayList<ProvinceEntity> data;
}
