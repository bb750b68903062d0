package com.alvezo.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * Broadcast receiver that, on each broadcast, asks TelephonyManager for the current call state and
 * logs whether the phone is idle, off hook or ringing.
 */
public class TelephoneReceiver extends BroadcastReceiver {

	private static final String UPLOAD_SERVICE_CLASS = "com.alvezo.app.service.telephone.UpLoadCallRecordService";
	public static final String TAG = TelephoneReceiver.class.getCanonicalName();
	private static final int DELAY = 1000;
	private static final Handler handler = new Handler();
	private Context context;

	@Override
	public void onReceive(final Context context, Intent intent) {
		// Keeps the context of the most recent broadcast on the receiver instance.
		this.context = context;
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); // 获得电话服务
		// getCallState reports the device-wide state at the moment of the broadcast, not a value
		// carried in the intent, so several broadcasts can log the same state.
		switch (tm.getCallState()) {
		// 返回当前手机的状态
		case TelephonyManager.CALL_STATE_IDLE: // 空闲状态，简言之就是电话没有被打或者没有打电话
			Log.d(TAG, "-------------------------------------idle");
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK: // 摘机状态，简言之就是拿起话筒，接通或拨打状态都属于此状态
			Log.d(TAG, "-------------------------------------off hook");
			break;
		case TelephonyManager.CALL_STATE_RINGING: // 零响状态，即电话到来而没有接时的状态
			Log.d(TAG, "-------------------------------------ringing");
			break;
		}
	}

}
