/*
 * Drives the messages tab end to end. It seeds an avatar for user 2 on the server, logs in,
 * delivers two chat texts from user 2 and opens the tab. It then checks that conversation's row
 * for its name, last message, unread count and avatar URL. Finally a long press plus confirm must
 * remove the conversation from both the list and the chat manager. The row and text helpers read
 * rows by adapter position and turn it into a child index through the first visible position.
 */
package com.alvezo.app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.easemob.chat.EMChatManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MessageListTest extends MessagesTestBase {

    @Test
    public void conversationsShowServerNamesAndUnreadCountsAndCanBeDeleted() throws Exception {
        server.store.find("users", "id", "2").put("smallAvatar", "http://localhost/keeper.png");
        login();
        deliverText("2", "hello there");
        deliverText("2", "are you free?");
        MessageListFragment list = openMessagesTab();
        ListView rows = list.conversationList;
        // Waits on the name as well as the count, so the assertions below run only once the row is
        // filled in, not merely present.
        waitFor(() -> rows.getCount() == 2 && "Keeper".equals(text(row(rows, 1), R.id.name)));
        // row 0 is the newest appointment addressed to me, row 1 the conversation with user 2
        assertEquals("are you free?", text(row(rows, 1), R.id.message));
        // Two deliveries from the same sender give one row with an unread count of 2.
        assertEquals("2", text(row(rows, 1), R.id.unread_circle_view));
        assertEquals("http://localhost/keeper.png", list.avatarUrls.get("2"));
        assertTrue(server.calls().contains("app/user/im/batch"));

        // A long press at position 1 (id 1) opens the confirmation dialog; tapping its confirm
        // view deletes that conversation, leaving one row.
        rows.getOnItemLongClickListener().onItemLongClick(rows, row(rows, 1), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_view).performClick();
        idle(100);
        assertEquals(1, rows.getCount());
        assertTrue(EMChatManager.getInstance().getAllConversations().isEmpty());
    }

    /**
     * getChildAt only covers the attached, visible rows, so the position is offset by the first
     * visible one: position 1 with first visible 0 is child 1.
     */
    static View row(ListView rows, int position) {
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    static String text(View row, int id) {
        // String.valueOf turns the CharSequence into a String so assertEquals can compare it with
        // a literal.
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }
}
