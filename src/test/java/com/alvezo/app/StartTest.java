/*
 * Checks the start sequence. The welcome page shows first, and the login page follows after a
 * second of clock when no login is stored. The login page's content must sit below the system
 * status bar.
 */
package com.alvezo.app;

import static org.junit.Assert.assertTrue;

import com.alvezo.app.login.LoginFragment;
import com.alvezo.app.login.WelcomeFragment;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void startShowsWelcomeThenLoginWhenNoLoginIsStored() throws Exception {
        launch();
        assertTrue(page() instanceof WelcomeFragment);
        idle(1000);
        waitForPage(LoginFragment.class);
    }

    @Test
    public void pagesLieBelowTheStatusBarTint() throws Exception {
        launch();
        idle(1000);
        waitForPage(LoginFragment.class);
        int bar = activity.getResources().getDimensionPixelSize(
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        int[] at = new int[2];
        view(R.id.QQLoginBtn).getLocationInWindow(at);
        // bar > 0 keeps the check from passing on a zero height; the QQ button's top in window
        // coordinates must be at least the bar's height.
        assertTrue(bar > 0 && at[1] >= bar);
    }
}
