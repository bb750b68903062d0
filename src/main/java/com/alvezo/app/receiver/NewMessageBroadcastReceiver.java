/*
 * Handles a new chat-message broadcast: it shows a message through DialogUtil and consumes the
 * broadcast. It then looks up the message and its conversation in EMChatManager and refreshes the
 * main screen's unread badge.
 */
package com.alvezo.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alvezo.app.main.MainFragment;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import unnamed.DialogUtil;

public class NewMessageBroadcastReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		DialogUtil.showMessage("接收到新的消息拉",context);
		// abortBroadcast only takes effect for ordered broadcasts, where it keeps lower-priority
		// receivers from handling the same message.
		abortBroadcast();
		String msgId = intent.getStringExtra("msgid");
		String from = intent.getStringExtra("from");
		EMMessage message = EMChatManager.getInstance().getMessage(msgId);
		EMChatManager.getInstance().getConversation(from);
		// For group messages the conversation key is the group, which is the message's recipient
		// rather than its sender.
		if (message.getChatType() == EMMessage.ChatType.GroupChat) {
			from = message.getTo();
		}
		if(!from.equals(from)){
		}
		// The message is already counted as unread by the chat manager.
		MainFragment.updateMessageBadge();
	}

}
