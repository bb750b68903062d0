/*
 * Error callback with an empty body: a failed request that uses it leaves the message list and its
 * screen unchanged, with no redraw.
 */
package unnamed;

import com.alvezo.app.messages.MessageListFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class MessageListIgnoreErrorListener implements OnReceivedErrorListener {

    final MessageListFragment fragment;

    public MessageListIgnoreErrorListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
    }
}
