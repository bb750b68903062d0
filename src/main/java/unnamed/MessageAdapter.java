/*
 * List adapter for one chat's messages. Each refresh posts to the main looper, copies the
 * conversation's messages into an array and notifies the list. getView picks a sent or received
 * row layout, shows a time label when the gap to the previous message is large enough, and fills
 * the row by message type. Avatars carry their message as a tag so MessageActionListener can route
 * clicks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.alvezo.app.R;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.easemob.utils.SmileUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Date;
import java.util.List;

/**
 * Messages of one chat, oldest first. The list is a snapshot of the conversation taken on each
 * refresh; refreshes run on the main thread, so the chat manager's callbacks may call them from
 * any thread.
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * View types must run from 0 to getViewTypeCount() - 1, which is why these are 0 and 1 next to
     * a count of 2.
     */
    private static final int TYPE_SENT = 0;
    private static final int TYPE_RECEIVED = 1;
    /** A time label is shown above a message sent more than this long after the one before. */
    private static final long TIME_GAP = 5 * 60 * 1000;

    final ChatFragment fragment;
    final String chatId;
    final String avatarUrl;
    final MessageActionListener actionListener;
    /**
     * Empty until the first refresh, so getCount is 0 before that. reload replaces the whole array
     * and never changes it in place.
     */
    private EMMessage[] messages = new EMMessage[0];
    /**
     * Bound to the main looper, so posted reloads and notifyDataSetChanged always run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MessageAdapter(ChatFragment fragment, String chatId, String avatarUrl,
            MessageActionListener actionListener) {
        this.fragment = fragment;
        this.chatId = chatId;
        this.avatarUrl = avatarUrl;
        this.actionListener = actionListener;
    }

    /** Reloads the messages and redraws the list. */
    public void refresh() {
        // The reload is posted even when this is called on the main thread, so it runs only after
        // the current message has finished.
        handler.post(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    /** Reloads and scrolls to the newest message. */
    public void refreshSelectLast() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                reload();
                // On an empty chat no selection is made, which avoids setSelection(-1).
                if (messages.length > 0) {
                    fragment.getListView().setSelection(messages.length - 1);
                }
            }
        });
    }

    /** Reloads and scrolls to the given position. */
    public void refreshSeekTo(final int position) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                reload();
                // The selection is set after reload, so position indexes the new snapshot.
                fragment.getListView().setSelection(position);
            }
        });
    }

    private void reload() {
        EMConversation conversation = ChatFragment.getConversation(fragment);
        List<EMMessage> all = conversation.getAllMessages();
        // Copying into an array means later changes to the conversation's list stay out of the
        // adapter until the next reload.
        messages = all.toArray(new EMMessage[all.size()]);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.length;
    }

    @Override
    public EMMessage getItem(int position) {
        return messages[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a message's id changes whenever earlier messages are added or
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The list reuses a row only for an item of the same type, so a convertView always has the
        // layout for this message's direction.
        return getItem(position).direct == EMMessage.Direct.SEND ? TYPE_SENT : TYPE_RECEIVED;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        boolean sent = getItemViewType(position) == TYPE_SENT;
        if (convertView == null) {
            // Passing the parent with attach set to false gives the row its layout params without
            // adding it to the parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    sent ? R.layout.row_sent_message : R.layout.row_received_message, parent, false);
        }
        TextView timeView = (TextView) convertView.findViewById(R.id.timestamp);
        TextView contentView = (TextView) convertView.findViewById(R.id.tv_chatcontent);
        ImageView pictureView = (ImageView) convertView.findViewById(R.id.iv_sendPicture);
        ImageView headView = (ImageView) convertView.findViewById(R.id.iv_userhead);
        View stateView = convertView.findViewById(R.id.msg_status);

        // Short-circuiting keeps position 0 from reading item -1. For example, a message at 10:04
        // after one at 10:00 is 240000 ms later, which is not more than 300000, so no label is
        // shown; a message at 10:06 would show one.
        if (position == 0 || message.getMsgTime() - getItem(position - 1).getMsgTime() > TIME_GAP) {
            timeView.setText(DateUtil.format(new Date(message.getMsgTime()), "MM-dd HH:mm"));
            timeView.setVisibility(View.VISIBLE);
        } else {
            timeView.setVisibility(View.GONE);
        }

        // Rows are recycled, so visibility and the click listener are reset before each fill;
        // otherwise a text row could keep an earlier voice row's listener.
        contentView.setVisibility(View.VISIBLE);
        contentView.setOnClickListener(null);
        pictureView.setVisibility(View.GONE);
        switch (message.getType()) {
        case TXT:
            // The result is set as SPANNABLE so the spans returned by SmileUtils stay attached to
            // the text.
            contentView.setText(SmileUtils.getSmiledText(parent.getContext(),
                    ((TextMessageBody) message.getBody()).getMessage()), TextView.BufferType.SPANNABLE);
            break;
        case IMAGE:
            ImageMessageBody imageBody = (ImageMessageBody) message.getBody();
            // A sent picture is shown from its local file, a received one from its address.
            String url = sent ? "file://" + imageBody.getLocalUrl() : imageBody.getRemoteUrl();
            contentView.setVisibility(View.GONE);
            pictureView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(url, pictureView);
            break;
        case LOCATION:
            // A location message shows a fixed prefix followed by the address.
            contentView.setText("位置消息: " + ((LocationMessageBody) message.getBody()).getAddress());
            break;
        case VOICE:
            final VoiceMessageBody voiceBody = (VoiceMessageBody) message.getBody();
            // The voice length is followed by a quote mark; a length of 7 shows 7".
            contentView.setText("语音消息 " + voiceBody.getLength() + "\"");
            // A tap plays the voice file, stopping any other voice that is playing.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Every tap makes a new ChatVoicePlayer for the local file. Any exception
                        // is only printed.
                        new ChatVoicePlayer().playVoice(voiceBody.getLocalUrl());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            break;
        default:
            // Any other message type shows an empty text row.
            contentView.setText("");
            break;
        }

        // The partner's avatar comes from the address the chat was opened with.
        if (!sent && avatarUrl != null && avatarUrl.length() > 0) {
            ImageLoader.getInstance().displayImage(avatarUrl, headView);
        } else {
            headView.setImageResource(R.drawable.launcher_icon);
        }
        headView.setTag(message);
        headView.setOnClickListener(actionListener);

        // The failure marker shows only for the user's own messages whose status is FAIL. Messages
        // still in progress or delivered keep it hidden.
        stateView.setVisibility(sent && message.status == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
