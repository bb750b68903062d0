/*
 * Refreshes the conversations whether the selection completes or is cancelled, so both outcomes
 * end with the same refresh; the selected value is ignored.
 */
package unnamed;

import com.alvezo.app.messages.MessageListFragment;
import com.elvitor.framework.app.BaseFragment;

public class MessageListSelectListener implements BaseFragment.SelectListener {

    final MessageListFragment fragment;

    public MessageListSelectListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.refreshConversations();
    }

    @Override
    public void onCanceled() {
        fragment.refreshConversations();
    }
}
