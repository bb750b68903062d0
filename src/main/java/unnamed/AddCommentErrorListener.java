/*
 * Receives network errors for the add-comment request. It keeps the fragment it was built with but
 * ignores every error, so a failed submission shows no message and changes nothing.
 */
package unnamed;

import com.alvezo.app.ballfriends.AddCommentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

public class AddCommentErrorListener implements OnReceivedErrorListener {

    final AddCommentFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link AddCommentFragment}
     */
    public AddCommentErrorListener(AddCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // Nothing to do here.
    }

}
