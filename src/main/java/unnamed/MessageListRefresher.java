/*
 * Refreshes the message list's conversations whenever notified; selection and cancellation both
 * call refreshConversations, so either outcome triggers the reload.
 */
package unnamed;

import com.alvezo.app.messages.MessageListFragment;
import com.elvitor.framework.app.BaseFragment;

public class MessageListRefresher
        implements BaseFragment.SelectListener {
    final MessageListFragment fragment;

    public MessageListRefresher(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object object) {
        fragment.refreshConversations();
    }

    @Override
    public void onCanceled() {
        fragment.refreshConversations();
    }
}
