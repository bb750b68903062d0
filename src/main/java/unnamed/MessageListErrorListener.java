/*
 * On a network error, redraws the message list from the items the fragment already holds; the
 * error object is not examined and nothing is retried.
 */
package unnamed;

import com.alvezo.app.messages.MessageListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MessageListErrorListener implements OnReceivedErrorListener {

    final MessageListFragment fragment;

    public MessageListErrorListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        MessageListFragment.renderList(fragment);
    }
}
