/*
 * Serializable area range option with an integer id and its display string.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 面积区间
 */
public class ListAcreageEntity implements Serializable {

    public int acreageRangeId;
    public String acreageRangeStr;
}
