/*
 * Base for the messages tests. It logs the chat manager out around every test, so each test starts
 * with no conversations. It also delivers incoming text messages and opens the messages tab of the
 * main screen, returning the tab's fragment once its view exists.
 */
package com.alvezo.app.messages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.After;
import org.junit.Before;

/**
 * Helpers of the messages tests: the chat stand-in (one per test run) is emptied before and after
 * each test, and a test brings in messages.
 */
public abstract class MessagesTestBase extends AppTestBase {

    /**
     * Running before and after each test means conversations left by one test, even one that
     * failed midway, never reach the next.
     */
    @Before
    @After
    public void emptyChat() {
        logOutOfChat();
    }

    /** Logs the chat stand-in out, which empties its conversations. */
    public static void logOutOfChat() {
        // The callback ignores every outcome; the tests rely on the conversations being emptied,
        // not on the result reported here.
        EMChatManager.getInstance().logout(true, new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String message) {
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    /** A text message from another user arrives through the chat stand-in. */
    protected EMMessage deliverText(String from, String text) {
        // createReceiveMessage makes an incoming message, and setFrom names the sender whose
        // conversation it lands in.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(text));
        message.setFrom(from);
        EMChatManager.getInstance().deliver(message);
        // Drains the main looper so that handlers the delivery posted have run before the test
        // looks at the UI.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Taps the messages tab of the main screen and waits for its list. */
    protected MessageListFragment openMessagesTab() throws Exception {
        tap(R.id.tab_message);
        // The fragment can exist before its view is created, so both are checked; the extra idle
        // lets the list fill.
        waitFor(() -> messageList() != null && messageList().getView() != null);
        idle(500);
        return messageList();
    }

    protected MessageListFragment messageList() {
        // Looks the tab up by its tag in the current page's child fragment manager; it is null
        // until the tab has been created, which openMessagesTab waits for.
        Fragment tab = page().getChildFragmentManager().findFragmentByTag("tab_messages");
        return (MessageListFragment) tab;
    }
}
