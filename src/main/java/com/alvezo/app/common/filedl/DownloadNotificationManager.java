/*
 * Shows a single download-progress notification with id 0, built on a custom RemoteViews layout,
 * and turns it into an install prompt when the download ends. The shared instance from getInstance
 * owns one Notification object. Both updateDownloadSize and downloadFinish change that object and
 * post it again, so each call replaces what is on screen. Progress updates turn sound and
 * vibration off. The finish call turns them on and swaps the tap action from an empty intent to
 * one that opens the downloaded file as an Android package.
 */
package com.alvezo.app.common.filedl;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.RemoteViews;

import com.alvezo.app.R;

import java.io.File;

/**
 * 下载通知
 */
public class DownloadNotificationManager {

    /**
     * Created on the first getInstance call and kept, so the context given then is used for all
     * later calls.
     */
    private static DownloadNotificationManager mDownloadNotificationManager = null;
    private Context mContext;

    private NotificationManager mNotificationManager;
    private Notification mNotification;

    public DownloadNotificationManager(Context mContext){
        this.mContext = mContext;
        // The starting tap action wraps an empty Intent until downloadFinish replaces it.
        PendingIntent contentIntent = PendingIntent.getActivity(this.mContext,0,new Intent(),PendingIntent.FLAG_UPDATE_CURRENT);
        if(mNotificationManager == null){
            mNotificationManager = (NotificationManager)this.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        mNotification = new Notification();
        mNotification.icon = R.drawable.ic_launcher;
        // The layout must contain tvSize, tvTitle and pbDownLoad, which the update methods write
        // to.
        mNotification.contentView = new RemoteViews(this.mContext.getPackageName(),R.layout.download_notice_notification);
        mNotification.contentIntent = contentIntent;
    }

    /**
     * 获取实例
     */
    public static DownloadNotificationManager getInstance(Context context){
        if(mDownloadNotificationManager == null){
            mDownloadNotificationManager = new DownloadNotificationManager(context);
        }

        return mDownloadNotificationManager;
    }

    /**
     * 更新通知下载大小
     * @param currentSize 当前大小
     * @param totalSize 总大小
     */
    public void updateDownloadSize(int currentSize,int totalSize){
        // Integer percent, e.g. 512 * 100 / 2048 = 25. totalSize must be nonzero or this throws
        // ArithmeticException; currentSize * 100 is computed as a long.
        int percent = (int) ((long) currentSize * 100 / totalSize);
        // Cleared so repeated progress posts make no sound or vibration; downloadFinish sets them
        // again.
        mNotification.defaults = 0;
        mNotification.contentView.setTextViewText(R.id.tvSize, percent + "%");
        mNotification.contentView.setTextViewText(R.id.tvTitle,mContext.getResources().getString(R.string.download_percent,getVersion()));
        mNotification.contentView.setProgressBar(R.id.pbDownLoad, 100, percent, false);
        // The same id 0 on every post replaces the earlier notification instead of adding another.
        mNotificationManager.notify(0, mNotification);
    }

    /**
     * 获取版本号
     */
    public String getVersion() {
        PackageManager manager = mContext.getPackageManager();
        // Stays empty if the package lookup fails, so the titles then show an empty version.
        String version = "";
        try {
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 设置完成下载
     * @param filePath 文件路径
     */
    public void downloadFinish(String filePath){
        Intent updateCompletedIntent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type makes the view intent resolve to an app installer.
        updateCompletedIntent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        // A new task is needed because the activity is started from a notification, not from an
        // activity.
        updateCompletedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent updateCompletedPendingIntent = PendingIntent.getActivity(mContext, 0, updateCompletedIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification.contentIntent = updateCompletedPendingIntent;
        mNotification.contentView.setTextViewText(R.id.tvSize, "100%");
        mNotification.contentView.setTextViewText(R.id.tvTitle,mContext.getResources().getString(R.string.download_finished,getVersion()));
        mNotification.contentView.setProgressBar(R.id.pbDownLoad, 100, 100, false);
        mNotification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
        mNotification.tickerText = mContext.getResources().getString(R.string.download_finished, getVersion());
        mNotificationManager.notify(0, mNotification);
    }

    public void destroy(){
        if(mNotificationManager != null){
        }
    }
}
