/*
 * Plain data holder pairing a ball type name with its priced time slots.
 */
package com.alvezo.app.model.response.reservation;

import java.util.List;

public class GroundModel {
    public List<PriceModel> priceList;
    public String qiuTypeName;
}
