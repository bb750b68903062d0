/*
 * A Runnable that calls the message list fragment's callSuperRefresh, so the refresh can be handed
 * to anything that runs Runnables.
 */
package unnamed;

import com.alvezo.app.messages.MessageListFragment_;

public class ConversationRefreshTask implements Runnable {
    final MessageListFragment_ fragment;

    public ConversationRefreshTask(MessageListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MessageListFragment_.callSuperRefresh(this.fragment);
    }
}
