// Stand-in for the WeChat SDK: the WeChat client's answer to a request (errCode 0 ok, -2 cancelled by the user).
package com.tencent.mm.sdk.openapi;

public abstract class BaseResp {
    public static final int ERR_OK = 0;
    /**
     * The WeChat SDK's other codes, such as -1 and -3, are not defined here.
     */
    public static final int ERR_USER_CANCEL = -2;

    public int errCode;
    public String transaction;
}
