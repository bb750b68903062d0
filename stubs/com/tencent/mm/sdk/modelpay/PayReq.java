// Stand-in for the WeChat SDK: a payment request for a prepaid order.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.openapi.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    /**
     * Unlike the WeChat SDK's PayReq, this stub has no partnerId or sign field.
     */
    public String packageValue;
}
