/*
 * Serializable option pair made of an integer facilitiesKey and its facilitiesValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 周边设施
 */
public class FacilitiesEntity implements Serializable {
    public int facilitiesKey;
    public String facilitiesValue;
}
