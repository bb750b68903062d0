/*
 * Exercises the entry points the system or another app calls. These are the WeChat refresh
 * broadcast and entry activity, the download notification's progress and finished state, and the
 * phone state receiver. Broadcasts are delivered by idling the main looper after sending. Results
 * are read from the WeChat factory's registration count, Robolectric's log and the shadow
 * notification manager.
 */
package com.alvezo.app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.common.filedl.AppUtils;
import com.alvezo.app.common.filedl.DownloadNotificationManager;
import com.alvezo.app.utils.TelephoneReceiver;
import com.alvezo.app.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
/** The parts the system or another app calls: WeChat, the download notice and the phone state. */
public class HostCallsTest extends AppTestBase {

    @Test
    public void weixinRegistersTheAppAndHandsItsAnswerToTheEntryScreen() throws Exception {
        launch();
        // Counted before and after, so registrations made during launch don't matter; the
        // broadcast must add exactly one.
        int before = WXAPIFactory.registrations("YOUR_WECHAT_APP_ID");
        activity.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Receivers run on the main looper, and idling it delivers the broadcast before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, WXAPIFactory.registrations("YOUR_WECHAT_APP_ID"));

        Intent answer = new Intent(activity, WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0).putExtra(WXAPIFactory.EXTRA_TRANSACTION, "share-1");
        // setup() takes the activity through create, start and resume. The entry hands the answer
        // on and finishes itself.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
        // The log line joins the error code and the transaction from the intent extras.
        assertEquals("answer 0 to share-1", ShadowLog.getLogsForTag(WXCallbackActivity.TAG).get(0).msg);
    }

    @Test
    public void downloadNoticeShowsProgressThenOpensTheFinishedFile() throws Exception {
        launch();
        // Given the test process's own pid, the app name is the package name.
        assertEquals(activity.getPackageName(), AppUtils.getAppName(activity, Process.myPid()));
        DownloadNotificationManager notice = DownloadNotificationManager.getInstance(activity);
        // 512 of 2048 bytes: 512 × 100 / 2048 = 25%.
        notice.updateDownloadSize(512, 2048);
        assertEquals("25%", ((TextView) shown(activity).findViewById(R.id.tvSize)).getText().toString());
        assertEquals(25, ((ProgressBar) shown(activity).findViewById(R.id.pbDownLoad)).getProgress());
        // 30,000,000 of 60,000,000 is 50%. 30,000,000 × 100 is above the int range, so the
        // percentage has to be worked out without that int product.
        notice.updateDownloadSize(30000000, 60000000); // a large file, halfway
        assertEquals("50%", ((TextView) shown(activity).findViewById(R.id.tvSize)).getText().toString());
        assertEquals(50, ((ProgressBar) shown(activity).findViewById(R.id.pbDownLoad)).getProgress());

        File apk = new File(activity.getCacheDir(), "qiu.apk");
        // The file need not exist; only the intent built from its path is checked.
        notice.downloadFinish(apk.getPath());
        assertEquals("100%", ((TextView) shown(activity).findViewById(R.id.tvSize)).getText().toString());
        // The notice is read back by id 0, and its content intent is the one a tap would fire.
        Intent open = shadowOf(notification(activity).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(apk), open.getData());
        // The package-archive type makes the view intent open the installer for the finished file.
        assertEquals("application/vnd.android.package-archive", open.getType());
    }

    @Test
    public void phoneStateReceiverLogsEachCallState() throws Exception {
        launch();
        TelephonyManager phone = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        int[] states = {TelephonyManager.CALL_STATE_RINGING, TelephonyManager.CALL_STATE_OFFHOOK,
                TelephonyManager.CALL_STATE_IDLE};
        String[] logged = {"ringing", "off hook", "idle"};
        for (int i = 0; i < states.length; i++) {
            shadowOf(phone).setCallState(states[i]);
            activity.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
            // Each broadcast adds one log line, so entry i belongs to state i; only the suffix
            // after the dash is compared.
            assertTrue(ShadowLog.getLogsForTag(TelephoneReceiver.TAG).get(i).msg.endsWith("-" + logged[i]));
        }
    }

    private static Notification notification(Context context) {
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    /** The notice's own view, as the status bar draws it. */
    private static View shown(Context context) {
        // apply inflates the notice's RemoteViews into a fresh view, as the status bar does, so
        // its text and progress can be read.
        return notification(context).contentView.apply(context, new FrameLayout(context));
    }
}
