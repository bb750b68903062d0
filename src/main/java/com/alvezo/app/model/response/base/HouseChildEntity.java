/*
 * Serializable child entry with a boxed Byte key that can be null and its value text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

public class HouseChildEntity implements Serializable {
    public Byte houseChildKey;
    public String houseChildValue;
}
