// Stand-in for the Umeng update SDK: no update server exists, so every check answers "no update" (status 1) with the installed version.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The result reaches the listener on the main thread after the check call returns, so a listener
 * set right after forceUpdate still receives it.
 */
public class UmengUpdateAgent {
    public static final int STATUS_YES = 0;
    public static final int STATUS_NO = 1;

    private static UmengUpdateListener listener;
    /**
     * Neither flag is read here, unlike the Umeng SDK, which pops up its own update dialog and
     * checks only on wifi while they are true.
     */
    private static boolean autoPopup = true;
    private static boolean onlyWifi = true;

    public static void setUpdateOnlyWifi(boolean wifiOnly) {
        onlyWifi = wifiOnly;
    }

    public static void setUpdateAutoPopup(boolean popup) {
        autoPopup = popup;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        check(context);
    }

    public static void forceUpdate(Context context) {
        check(context);
    }

    private static void check(Context context) {
        final UpdateResponse response = new UpdateResponse(false, installedVersion(context), "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UmengUpdateListener current = listener;
                if (current != null)
                    current.onUpdateReturned(response.hasUpdate ? STATUS_YES : STATUS_NO, response);
            }
        });
    }

    private static String installedVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Shows the offered version and its change log. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
        // OK only closes the dialog; nothing is downloaded, unlike the Umeng dialog, which offers
        // to update.
        new AlertDialog.Builder(context)
                .setTitle(response.version)
                .setMessage(response.updateLog)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
