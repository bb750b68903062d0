/*
 * Dialog callback on the chat page that wipes the current conversation when the user confirms.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Clears the stored messages of this chat once the user confirms, then redraws the list.
 */
public class ClearHistoryConfirmCallback implements DialogActionListener {
    final ChatFragment fragment;

    public ClearHistoryConfirmCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Clearing comes before the refresh so that the list is redrawn from the emptied
        // conversation. chatId is read at confirm time, not at construction.
        EMChatManager.getInstance().clearConversation(fragment.chatId);
        ChatFragment.refreshList(fragment);
    }

    @Override
    public void onCancel() {
    }
}
