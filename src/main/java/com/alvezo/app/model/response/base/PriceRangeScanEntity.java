/*
 * Serializable price range with an integer minimum and maximum, an integer unitScan and a unit
 * string; it has the same shape as AcreageRangeScanEntity.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 售价段扫描
 */
public class PriceRangeScanEntity implements Serializable {
    public int priceRangeMin;
    public int priceRangeMax;
    public int unitScan;
    public String unit;
}
