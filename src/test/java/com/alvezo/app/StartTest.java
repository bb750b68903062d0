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
}
