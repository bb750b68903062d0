// Stand-in for the Umeng social SDK: the screen the WeChat client returns to; it hands over the client's answers and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXCallbackActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    /** Sign-in and share in the stand-in SDK do not go through the WeChat client, so nothing waits here. */
    @Override
    public void onReq(BaseReq req) {
    }

    /** Nothing waits for the answer either: it is logged. */
    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "answer " + resp.errCode + " to " + resp.transaction);
    }
}
