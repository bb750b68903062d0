/*
 * Serializable option pair made of an integer faceKey and its faceValue text.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 朝向
 */
public class FaceEntity implements Serializable {
    public int faceKey;
    public String faceValue;
}
