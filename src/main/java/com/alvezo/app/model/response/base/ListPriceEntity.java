/*
 * Serializable price range option with an integer id and its range string.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 售价区间
 */
public class ListPriceEntity implements Serializable {
    public int priceRangeId;
    public String priceRange;
}
