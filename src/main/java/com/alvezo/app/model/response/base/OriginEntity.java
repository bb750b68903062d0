/*
 * Serializable option pair made of an integer originKey and its originValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 来源
 */
public class OriginEntity implements Serializable {
    public int originKey;
    public String originValue;
}
