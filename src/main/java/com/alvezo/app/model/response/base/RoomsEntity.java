/*
 * Serializable option pair made of an integer roomKey and its roomValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

public class RoomsEntity implements Serializable {
    public int roomKey;
    public String roomValue;
}
