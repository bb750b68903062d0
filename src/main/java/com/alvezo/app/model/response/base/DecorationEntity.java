/*
 * Serializable option pair made of an integer decorationKey and its decorationValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 装修
 */
public class DecorationEntity implements Serializable {
    public int decorationKey;
    public String decorationValue;
}
