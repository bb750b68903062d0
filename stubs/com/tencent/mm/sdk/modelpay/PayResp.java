// Stand-in for the WeChat SDK: the answer to a payment request.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.openapi.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;
}
