/*
 * Checks the chat page's rules beyond plain sending. A voice press needs mounted external storage,
 * a hold that is too short sends nothing, and sliding up before letting go drops the recording. A
 * conversation from the admin sender opens with its own title, no input bar or header, and no
 * batch user lookup. openChatWith logs in, delivers one text from the sender so the messages tab
 * lists that conversation, and opens it.
 */
package com.alvezo.app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.easemob.chat.EMChatManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ChatRulesTest extends MessagesTestBase {

    @Test
    public void voiceNeedsStorageAndALongEnoughHoldAndIsDroppedBySlidingUp() throws Exception {
        ChatFragment chat = openChatWith("2", "hi");
        tap(R.id.btn_set_mode_voice);
        View button = chat.pressToSpeakButton;

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed, the press is refused: dispatchTouchEvent returns false and a toast
        // explains why.
        assertFalse(touch(button, MotionEvent.ACTION_DOWN, 10));
        assertEquals("发送语音需要外部存储", ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        touch(button, MotionEvent.ACTION_DOWN, 10);
        idle(500);
        // Half a second between press and release is too short, so nothing is sent.
        touch(button, MotionEvent.ACTION_UP, 10);
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());

        touch(button, MotionEvent.ACTION_DOWN, 10);
        idle(2000);
        // A y of -50 is above the button, while the presses at 10 stay inside it.
        touch(button, MotionEvent.ACTION_MOVE, -50);
        // sliding up marks the hint as a warning, and letting go there drops the recording
        assertEquals(R.drawable.recording_text_hint_bg, shadowOf(chat.recordingHint.getBackground()).getCreatedFromResId());
        touch(button, MotionEvent.ACTION_UP, -50);
        idle(100);
        // Only the delivered text is stored: neither the short recording nor the dropped one was
        // kept.
        assertEquals(1, EMChatManager.getInstance().getConversation("2").getAllMessages().size());
        assertEquals(1, chat.listView.getCount());
    }

    @Test
    public void systemNoticesOpenWithoutAnInputBar() throws Exception {
        ChatFragment chat = openChatWith("admin", "Welcome to Qiu");
        assertEquals("系统通知", chat.chatNameView.getText().toString());
        assertFalse(chat.inputEditText.isShown());
        assertEquals(View.GONE, view(R.id.headLayout).getVisibility());
        // No call to the batch user endpoint is made for this conversation.
        assertFalse(server.calls().contains("app/user/im/batch"));
    }

    /** From the start: the messages tab, then the conversation with the user. */
    private ChatFragment openChatWith(String from, String text) throws Exception {
        login();
        deliverText(from, text);
        ListView rows = openMessagesTab().conversationList;
        // Two rows once the delivered text arrives, and the conversation is at position 1, which
        // the click below opens.
        waitFor(() -> rows.getCount() == 2 && rows.getChildCount() == 2);
        idle(600);
        rows.performItemClick(MessageListTest.row(rows, 1), 1, 1);
        ChatFragment chat = waitForPage(ChatFragment.class);
        idle(100);
        return chat;
    }

    private boolean touch(View button, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // The event is sent to the button itself, so x 10 and y are in the button's own
        // coordinates; its down time and event time are both now.
        return button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }
}
