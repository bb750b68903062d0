/*
 * Covers phone login and the automatic login on the next start. restart destroys the activity and
 * launches a new one, while the preferences and the server stay as they are. That is how these
 * tests see what the app stored. count tallies the server's recorded calls for one path, so tests
 * can check how many login requests were sent.
 */
package com.alvezo.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.login.LoginForMobileFragment;
import com.alvezo.app.login.LoginFragment;
import com.alvezo.app.login.WelcomeFragment;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

public class LoginTest extends AccountTestBase {

    @Test
    public void phoneLoginStoresTheUserAndOpensTheMainScreen() throws Exception {
        login();
        assertEquals("1", QiuApplication.getInstance().getPerf().getString(R.string.user_id));
        // The stored token must be the one the server holds for user 1.
        assertEquals(server.store.find("users", "id", "1").get("token"),
                QiuApplication.getInstance().getPerf().getString(R.string.login_token));
    }

    @Test
    public void phoneLoginHoldsBackEmptyFieldsAndShowsTheServersRefusal() throws Exception {
        launch();
        idle(1000);
        waitForPage(LoginFragment.class);
        tap(R.id.mobileLoginLayout);
        waitForPage(LoginForMobileFragment.class);
        tap(R.id.login);
        assertEquals("用户名不能为空", shownMessage());
        type(R.id.userName, "13800000001");
        tap(R.id.login);
        assertEquals("密码不能为空", shownMessage());
        // Both empty-field messages come from the page itself, so no login request reaches the
        // server.
        assertFalse(server.calls().contains("app/user/login"));

        type(R.id.password, "654321");
        tap(R.id.login);
        waitForMessage("密码错误");
        assertTrue(page() instanceof LoginForMobileFragment);
        // A refused login stores no user id.
        assertNull(QiuApplication.getInstance().getPerf().getString(R.string.user_id));
    }

    @Test
    public void nextStartLogsInByItselfWithTheStoredPassword() throws Exception {
        login();
        String stored = QiuApplication.getInstance().getPerf().getString(R.string.user_password);
        // The stored password is not the text that was typed.
        assertNotEquals("123456", stored);
        restart();
        assertTrue(page() instanceof WelcomeFragment);
        idle(1000);
        waitForPage(MainFragment.class);
        // Two logins: the typed one, and the one the next start sent by itself.
        assertEquals(2, count(server, "app/user/login"));
    }

    @Test
    public void nextStartGoesToTheLoginPageWhenTheStoredLoginIsRefused() throws Exception {
        login();
        // Changing the password on the server makes the stored login fail on the next start.
        server.store.find("users", "id", "1").put("password", "changed elsewhere");
        restart();
        idle(1000);
        waitForPage(LoginFragment.class);
        assertEquals(2, count(server, "app/user/login"));
    }

    @Test
    public void nextStartWithTheServerOutOfReachOffersToCloseTheApp() throws Exception {
        login();
        // With the server stopped, the automatic login cannot connect; the network message's
        // positive button must finish the activity.
        server.stop();
        restart();
        idle(1000);
        waitForMessage("网络不给力，检查后再试哟~");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(activity.isFinishing());
    }

    /** Closes the app and starts it again, as on the next start. */
    private void restart() {
        controller.pause().stop().destroy();
        launch();
    }

    /**
     * Counts exact matches only; gives 0 when the path was never called.
     */
    static int count(StandInServer server, String path) {
        int n = 0;
        for (String call : server.calls()) {
            if (call.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
