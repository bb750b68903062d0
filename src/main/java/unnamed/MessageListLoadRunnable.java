/*
 * Runnable that calls refreshConversations on the message list fragment; whoever posts it decides
 * the thread and the timing.
 */
package unnamed;

import com.alvezo.app.messages.MessageListFragment;

public class MessageListLoadRunnable implements Runnable {

    final MessageListFragment fragment;

    public MessageListLoadRunnable(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshConversations();
    }
}
