/*
 * Serializable option pair made of an integer typeKey and its typeValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

public class TypeEntity implements Serializable {
    public int typeKey;
    public String typeValue;
}
