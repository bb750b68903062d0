/*
 * Checks the two ways notices reach the user after login. Chat messages raise the unread badge on
 * the main screen and show an alert dialog. Push messages become system notifications whose tap
 * opens the main activity. One push comes through the push agent's message handler, and one comes
 * as a broadcast handed to every receiver the package manager resolves for it. A custom push adds
 * no notification and is recorded as clicked instead.
 */
package com.alvezo.app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.main.MainActivity_;
import com.alvezo.app.main.MainFragment;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class NoticesTest extends MessagesTestBase {

    @Test
    public void newChatMessageShowsOnTheUnreadBadge() throws Exception {
        login();
        idle(500);
        // The badge is hidden before any message, so the visible state below can only come from
        // the two deliveries.
        assertEquals(View.GONE, MainFragment.msgPointView.getVisibility());
        deliverText("2", "ping");
        deliverText("2", "pong");
        idle(500);
        assertEquals(View.VISIBLE, MainFragment.msgPointView.getVisibility());
        // Two texts from one sender make a badge count of 2.
        assertEquals("2", MainFragment.msgPointView.getText().toString());
        assertEquals("接收到新的消息拉", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void pushesShowNotificationsThatOpenTheApp() throws Exception {
        login();
        Context app = QiuApplication.getInstance();
        // a push through the push service's handler
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, push("p1", "notification", "Your court is booked"));
        // a push that the system hands to the manifest's receiver for it
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("alert", "Someone answered");
        // Every receiver registered for this action and the app's package category is created by
        // reflection and called directly, as on delivery. If none matched, there would be no
        // second notification and the count check below would fail.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(gcm, 0)) {
            ((BroadcastReceiver) Class.forName(info.activityInfo.name).newInstance()).onReceive(app, gcm);
        }
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification comes from the handler push and one from the broadcast.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // EXTRA_TEXT holds the shown body; each must be one of the two texts sent, in either
            // order.
            String text = String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            assertTrue(text, text.equals("Your court is booked") || text.equals("Someone answered"));
            // The content intent of each notification must start the main activity, so tapping
            // either one opens the app.
            assertEquals(MainActivity_.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }

        // a custom push shows nothing; it is reported as clicked
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, push("p2", "custom", "refresh"));
        idle(100);
        // Still two: the custom push added none.
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        assertTrue(UTrack.getInstance(app).getClickedIds().contains("p2"));
    }

    /**
     * Builds a push from JSON: msg_id is the id later found among the clicked ids, display_type
     * chooses notification or custom handling in these tests, and body carries title and text.
     */
    private static UMessage push(String id, String type, String text) throws Exception {
        return new UMessage(new JSONObject().put("msg_id", id).put("display_type", type)
                .put("body", new JSONObject().put("title", "Qiu").put("text", text)));
    }
}
