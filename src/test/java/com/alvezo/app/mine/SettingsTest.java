/*
 * Tests the settings reached from my page: logging out, changing the password, about us with an
 * update check, turning push off and on, two sub-pages, feedback and the blacklist. Logging out
 * starts a new activity rather than changing pages. logOut destroys the old activity, builds the
 * new one from the captured intent, replaces controller and activity for later steps and waits for
 * the login page. The blacklist test swipes a row with synthetic touch events to reveal its remove
 * button.
 */
package com.alvezo.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.login.LoginForMobileFragment;
import com.alvezo.app.login.LoginFragment;
import com.alvezo.app.main.MainActivity_;
import com.alvezo.app.main.MainFragment;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SettingsTest extends MyPageTestBase {

    private SetFragment openSettings() throws Exception {
        openMine();
        return openFromMine(R.id.setLayout, SetFragment.class);
    }

    /** Logs out from the settings and starts the app again the way log out restarts it. */
    private void logOut() throws Exception {
        tap(R.id.loginoutBtn);
        // Peeks first so the wait does not use up the intent, which the next line takes.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // The old activity is torn down before the new one starts, as on a restart; later helpers
        // read activity, so both fields are replaced.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity_.class, restart).setup();
        activity = controller.get();
        idle(1000);
        waitForPage(LoginFragment.class);
    }

    @Test
    public void logOutSendsLastOnlineTimeClearsTheStoredLoginAndOpensTheLoginPage() throws Exception {
        openSettings();
        logOut();
        int lastOnline = server.calls().indexOf("app/user/lastOnlineTime");
        // lastOnlineTime must come before loginout; indexOf gives -1 for a missing call, which
        // fails the check either way.
        assertTrue(lastOnline >= 0 && lastOnline < server.calls().indexOf("app/user/loginout"));
        assertEquals("", QiuApplication.getInstance().getPerf().getString(R.string.user_mobile));
        // The stored login is reset: the mobile becomes empty and the user id becomes 0.
        assertEquals("0", QiuApplication.getInstance().getPerf().getString(R.string.user_id));
        assertNull(server.store.find("users", "id", "1").get("token"));
    }

    @Test
    public void logOutUploadsStoredCoordinatesSouthOfTheEquator() throws Exception {
        openSettings();
        // The coordinates are stored as strings; a negative latitude checks that the sign survives
        // the upload.
        QiuApplication.getInstance().getPerf().put(R.string.latitude, "-33.9");
        QiuApplication.getInstance().getPerf().put(R.string.longitude, "151.2");
        logOut();
        Map<String, Object> user = server.store.find("users", "id", "1");
        // A delta of 0.0001 allows for the round trip through number parsing.
        assertEquals(-33.9, ((Number) user.get("lat")).doubleValue(), 0.0001);
        assertEquals(151.2, ((Number) user.get("lon")).doubleValue(), 0.0001);
    }

    @Test
    public void passwordChangeChecksItsInputAndTheNewOneLogsIn() throws Exception {
        openSettings();
        open(R.id.resetPasswordLayout, UpdatePasswordFragment.class);
        type(R.id.oldEt, "123456");
        type(R.id.newEt, "abc999");
        // New and repeat differ in one character, so commit is refused with a toast.
        type(R.id.againEt, "abc998");
        tap(R.id.commitBtn);
        assertEquals("亲~ 两次输入的新密码不一致！", ShadowToast.getTextOfLatestToast());
        // The new passwords now match and the old one is wrong, so the next refusal comes in a
        // dialog.
        type(R.id.oldEt, "wrong1");
        type(R.id.againEt, "abc999");
        tap(R.id.commitBtn);
        confirmDialog("原密码错误");
        type(R.id.oldEt, "123456");
        tap(R.id.commitBtn);
        confirmDialog("修改成功");
        waitForPage(SetFragment.class);

        // After logging out, the seeded number logs in with the new password.
        logOut();
        open(R.id.mobileLoginLayout, LoginForMobileFragment.class);
        type(R.id.userName, "13800000001");
        type(R.id.password, "abc999");
        tap(R.id.login);
        waitForPage(MainFragment.class);
    }

    @Test
    public void aboutUsShowsTheVersionAndChecksForAnUpdate() throws Exception {
        openSettings();
        open(R.id.aboutQiuQiuLayout, AboutUsFragment.class);
        // The version text is V followed by the package's versionName.
        assertEquals("V" + activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName,
                text(R.id.versionTv));
        tap(R.id.checkUpdateLayout);
        idle(100);
        assertEquals("亲~ 已升级到最新版了哦！", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        waitForPage(SetFragment.class);
        logOut(); // the new start's update check finds no closed page to answer
    }

    @Test
    public void messageSettingsTurnPushOffAndOn() throws Exception {
        openSettings();
        open(R.id.messageLayout, MessageSetFragment.class);
        tap(R.id.toggleBtn1);
        // The toggle turns the push agent off and stores false under message_push_enable; the
        // default of true makes this check fail if nothing was stored.
        assertFalse(PushAgent.getInstance(activity).isEnabled());
        assertFalse(QiuApplication.getInstance().getPerf().getBoolean(R.string.message_push_enable, true));
        tap(R.id.toggleBtn1);
        assertTrue(PushAgent.getInstance(activity).isEnabled());
        tap(R.id.backBtn);
        waitForPage(SetFragment.class);
    }

    @Test
    public void userInfoAndStatusSettingsOpenAndClose() throws Exception {
        openSettings();
        open(R.id.userInfoLayout, UserInfoSetFragment.class);
        tap(R.id.backBtn);
        waitForPage(SetFragment.class);
        open(R.id.userStatusLayout, UserStatusSetFragment.class);
        tap(R.id.backBtn);
        waitForPage(SetFragment.class);
    }

    @Test
    public void feedbackNeedsTextAndIsSent() throws Exception {
        openMine();
        openFromMine(R.id.feedbackLayout, FeedbackFragment.class);
        // Empty feedback opens a dialog; once text is typed, sending returns to the main page.
        tap(R.id.commitBtn);
        confirmDialog("亲~ 请输入反馈内容");
        type(R.id.feedbackEt, "Please add squash");
        tap(R.id.commitBtn);
        waitForPage(MainFragment.class);
        assertEquals("Please add squash", server.store.where("feedbacks", "userId", "1").get(0).get("content"));
    }

    @Test
    public void blacklistShowsBlockedUsersAndASwipeRemovesOne() throws Exception {
        openSettings();
        final BlacklistFragment page = open(R.id.blacklistLayout, BlacklistFragment.class);
        waitFor(() -> page.blacklistAdapter != null);
        final ListView list = page.blacklistListView;
        // The seed has one blocked user.
        assertEquals(1, list.getAdapter().getCount());
        idle(100);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        swipeLeft(list, row);
        // A positive scrollX shows the row has slid left, revealing its second child, which holds
        // the remove button.
        assertTrue(row.getScrollX() > 0);
        TextView remove = (TextView) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        assertEquals("解除", remove.getText().toString());
        click(remove);
        waitForCalls("app/user/blacklist/delete", 1);
        waitFor(() -> list.getAdapter().getCount() == 0);
        // Removal empties the server's blacklist for user 1, and the page shows its no-data view.
        assertTrue(server.store.where("blacklists", "userId", "1").isEmpty());
        assertEquals(View.VISIBLE, view(R.id.noDataView).getVisibility());
    }

    private void swipeLeft(View list, View row) {
        // One time base for the swipe; each event is 20 ms after the last.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // x runs from 300 down to 20 in five events at the row's vertical centre: the first is a
        // down, the last an up, and the rest are moves.
        int[] xs = {300, 250, 180, 100, 20};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, xs[i], y, 0));
        }
        idle(100);
    }
}
