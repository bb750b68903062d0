/*
 * Turns an incoming push broadcast into a system notification: onReceive takes the "alert" extra
 * and hands it to showNotification. That method builds a notification titled with the app label,
 * shown with the app icon and the default notification sound, which relaunches the app when
 * tapped. The context comes from ChatManagerHolder rather than from the broadcast, and the
 * NotificationManager is fetched once and then cached on the receiver instance.
 */
package com.alvezo.app.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import unnamed.ChatManagerHolder;
import android.support.v4.app.NotificationCompat;

public class GCMPushBroadCast extends BroadcastReceiver {

	/**
	 * The same fixed id serves as the PendingIntent request code and the notify id, so each new
	 * push replaces the previous notification instead of stacking beside it.
	 */
	protected static int notificationId = 0x155;
	protected static int extraRequestCode = 0x16D;

	protected NotificationManager notificationManager = null;
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("info", "gcmpush onreceive");
		String message = intent.getStringExtra("alert");
		showNotification(message,true);
	}
	
	public void showNotification(String message,boolean flag){
		Context context = ChatManagerHolder.getInstance().getContext();
		if(notificationManager==null){
			notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);  
		}
		try {
			String name= (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
			String packgeName= context.getApplicationInfo().packageName;
			Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			NotificationCompat.Builder notificationBuilder = 
					 new NotificationCompat.Builder(context)
					.setSmallIcon(context.getApplicationInfo().icon)
					.setSound(defaultSoundUri)
					.setWhen(System.currentTimeMillis())
					.setAutoCancel(true);
			Intent packageIntent = context.getPackageManager().getLaunchIntentForPackage(packgeName);
			// FLAG_UPDATE_CURRENT reuses the one PendingIntent for this request code and refreshes
			// its intent; FLAG_IMMUTABLE keeps the receiving side from altering that intent.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, packageIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			notificationBuilder.setContentTitle((CharSequence) name);
			notificationBuilder.setTicker(message);
			notificationBuilder.setContentText((CharSequence) message);
			notificationBuilder.setContentIntent(pendingIntent);
			Notification notification = notificationBuilder.build();
			notificationManager.notify(notificationId, notification);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
