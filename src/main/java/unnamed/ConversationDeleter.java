/*
 * Deletes one chat conversation after the user confirms a dialog. It looks up the conversation at
 * the stored position, deletes it through the chat manager, removes it from the list adapter, then
 * refreshes the list.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.alvezo.app.messages.MessageListFragment;

public class ConversationDeleter
        implements DialogActionListener {
    final MessageListFragment fragment;
    /**
     * Read only when onConfirm runs, so it must still point to the same row of the adapter at that
     * time.
     */
    final int position;

    public ConversationDeleter(MessageListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        EMConversation conversation = (EMConversation)MessageListFragment.getAdapter(fragment).getItem(position);
        EMChatManager.getInstance().deleteConversation(conversation.getUserName(), false, false);
        MessageListFragment.getAdapter(fragment).remove(conversation);
        MessageListFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}
