/*
 * Serializable option pair made of an integer key and its value string.
 */
package com.alvezo.app.model.response.base;

import java.io.Serializable;

/**
 * Description: 失败原因
 */
public class FailReasonEntity implements Serializable {
    public int key;
    public String value;
}
