/*
 * Serializable layout range entry with integer min and max bounds, a key and a description.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 户型
 */
public class ApartmentEntity implements Serializable {
    public int min;
    public int max;
    public String key;
    public String desc;
}
