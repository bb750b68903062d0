/*
 * Serializable option pair made of an integer sourceKey and its sourceValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 客户来源
 */
public class CusSourceEntity implements Serializable {
    public int sourceKey;
    public String sourceValue;
}
