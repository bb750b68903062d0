/*
 * Runs one full chat session and checks both the chat list and the messages the chat library
 * stored. It opens a conversation started by a delivered text, then sends a text with an emoji, a
 * two-second voice message and a camera picture. It then receives a reply. MediaStoreStandIn
 * replaces the media store provider just before the picture, and its call answers with a file URI
 * for the path asked. touch presses the voice button at a fixed point, and bubble reads a
 * message's text by building its row from the list's adapter.
 */
package com.alvezo.app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

public class ChatTest extends MessagesTestBase {

    @Test
    public void chatShowsHistorySendsTextEmojiVoiceAndPictureAndShowsReceived() throws Exception {
        // Voice messages need mounted external storage, so the state is set before the chat opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        login();
        deliverText("2", "hi, a game tonight?");
        MessageListFragment list = openMessagesTab();
        ListView rows = list.conversationList;
        // Waits until row 1 shows the name Keeper, not just until the row exists.
        waitFor(() -> rows.getCount() == 2 && "Keeper".equals(MessageListTest.text(MessageListTest.row(rows, 1), R.id.name)));
        idle(600);
        rows.performItemClick(MessageListTest.row(rows, 1), 1, 1);
        ChatFragment chat = waitForPage(ChatFragment.class);
        idle(100);
        assertEquals("Keeper", ((TextView) view(R.id.chat_name)).getText().toString());
        assertEquals("hi, a game tonight?", bubble(chat, 0));

        // text with an emoji picked from the panel
        type(R.id.et_sendmessage, "yes ");
        tap(R.id.btn_more);
        AdapterView<?> emoji = (AdapterView<?>) chat.emojiPager.getChildAt(0).findViewById(R.id.gridview);
        // Item 1 of the first emoji page appends the code [:D] after the typed text.
        emoji.performItemClick(null, 1, 1);
        assertEquals("yes [:D]", chat.inputEditText.getText().toString());
        tap(R.id.btn_send);
        idle(100);
        assertEquals("yes [:D]", bubble(chat, 1));
        // Sending empties the input field.
        assertEquals("", chat.inputEditText.getText().toString());

        // voice: hold the button for two seconds
        tap(R.id.btn_set_mode_voice);
        touch(chat.pressToSpeakButton, MotionEvent.ACTION_DOWN);
        idle(2000);
        touch(chat.pressToSpeakButton, MotionEvent.ACTION_UP);
        idle(100);
        // The two-second hold appears as 2 in the voice bubble's text.
        assertEquals("语音消息 2\"", bubble(chat, 2));

        // picture: the camera writes the photo where the chat asked (the media store hands the
        // file back as it is)
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // From here on, media store calls reach MediaStoreStandIn instead of MediaStoreRows.
        tap(R.id.btn_take_picture);
        answerCamera();
        idle(100);

        // a message from the partner shows while the chat is open
        deliverText("2", "see you at eight");
        idle(100);
        // Position 4: the text, voice and picture that were sent fill positions 1 to 3, after the
        // first delivered text at 0.
        assertEquals("see you at eight", bubble(chat, 4));

        List<EMMessage> stored = EMChatManager.getInstance().getConversation("2").getAllMessages();
        // Five messages in order, two received and three sent, so index 2 is the voice message and
        // index 3 the picture.
        assertEquals(5, stored.size());
        assertEquals(EMMessage.Type.VOICE, stored.get(2).getType());
        // The voice recording must exist as a file with content.
        assertTrue(new File(((VoiceMessageBody) stored.get(2).getBody()).getLocalUrl()).length() > 0);
        assertEquals(EMMessage.Type.IMAGE, stored.get(3).getType());
        assertEquals(5, chat.listView.getCount());

        // back on the list, the conversation shows its newest message
        tap(R.id.chat_back);
        waitForPage(com.alvezo.app.main.MainFragment.class);
        // Back on the list, row 1 now previews the latest message, the reply.
        waitFor(() -> "see you at eight".equals(MessageListTest.text(MessageListTest.row(rows, 1), R.id.message)));
    }

    /**
     * A media store provider that only answers call; every other operation returns null or 0.
     */
    public static class MediaStoreStandIn extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Hands the asked path back as a file URI under EXTRA_STREAM, unchanged.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void touch(View button, int action) {
        long now = SystemClock.uptimeMillis();
        // Always at point (10, 10), inside the button, so a release here never counts as sliding
        // away.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    private String bubble(ChatFragment chat, int position) {
        ListView messages = chat.listView;
        // The row is built from the adapter, so messages outside the visible part of the list can
        // be read too.
        View row = messages.getAdapter().getView(position, null, messages);
        return ((TextView) row.findViewById(R.id.tv_chatcontent)).getText().toString();
    }
}
