/*
 * Serializable option pair made of an integer keysKey and its keysValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 房源钥匙
 */
public class KeysEntity implements Serializable {
    public int keysKey;
    public String keysValue;
}
