/*
 * Broadcast receiver that, for every broadcast it gets, creates a WeChat API handle for the
 * context and registers the app id string with it.
 */
package com.alvezo.app.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WxAppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {  
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp("YOUR_WECHAT_APP_ID");
	}  

}
