/*
 * Base for the main screen tests. Before each test it logs out of the chat manager so
 * conversations from an earlier test don't add to badges or lists. settle waits for a condition
 * while moving the app's clock forward.
 */
package com.alvezo.app.main;

import com.alvezo.app.AppTestBase;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

import org.junit.Before;

import java.util.concurrent.Callable;

/**
 * Main screen tests. The chat stand-in's conversations outlive a test: each starts with none.
 */
public abstract class MainTestBase extends AppTestBase {

    @Before
    public void freshStatics() {
        // The logout result is not checked; the callback is left empty.
        EMChatManager.getInstance().logout(true, new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String message) {
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Lets the app's clock run on until the condition holds (badges are posted 300 ms later). */
    protected void settle(final Callable<Boolean> condition) throws Exception {
        waitFor(() -> {
            // Idling 100 ms before each check lets delayed posts such as the badges run. Without
            // it a delayed badge may never be drawn while the condition is being checked.
            idle(100);
            return condition.call();
        });
    }
}
