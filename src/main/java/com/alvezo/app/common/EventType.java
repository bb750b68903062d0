/*
 * Integer codes for the two WeChat payment outcomes.
 */
package com.alvezo.app.common;

public class EventType {
    //微信支付成功
    public static final int WX_PAY_SUCCESS = 1;
    //微信支付失败
    public static final int WX_PAY_FAILED = 2;
}
