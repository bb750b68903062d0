/*
 * Serializable option pair made of an integer key and its value string.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 客户寻源
 */
public class CurSearchSourceEntity implements Serializable {
    public int key;
    public String value;
}
