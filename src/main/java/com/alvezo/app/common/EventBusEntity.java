/*
 * Plain carrier of an integer type and a text message, held in public mutable fields.
 */
package com.alvezo.app.common;

public class EventBusEntity {
    public int mType;
    public String mMessage;
}
