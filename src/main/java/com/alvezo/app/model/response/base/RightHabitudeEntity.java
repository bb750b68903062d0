/*
 * Serializable option pair made of an integer rightHabitudeKey and its rightHabitudeValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 使用权状态
 */
public class RightHabitudeEntity implements Serializable {
    public int rightHabitudeKey;
    public String rightHabitudeValue;
}
