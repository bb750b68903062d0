/*
 * Serializable area range made of an integer minimum and maximum, an integer unitScan and a unit
 * string.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 面积段扫描
 */
public class AcreageRangeScanEntity implements Serializable {
    public int acreageRangeMin;
    public int acreageRangeMax;
    public int unitScan;
    public String unit;
}
