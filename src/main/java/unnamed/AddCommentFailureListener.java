/*
 * Error callback for requests started by the comment fragment; it holds the fragment but reads
 * neither the fragment nor the error.
 */
package unnamed;

import com.alvezo.app.ballfriends.AddCommentFragment;
import com.elvitor.framework.network.OnReceivedErrorListener;
import com.elvitor.framework.network.PeonyError;

/**
 * A second error listener for the add-comment fragment. Errors routed here are dropped without any
 * message or state change.
 */
public class AddCommentFailureListener implements OnReceivedErrorListener {

    /**
     * Stored only; the handler below never reads it.
     */
    final AddCommentFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link AddCommentFragment}
     */
    public AddCommentFailureListener(AddCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(PeonyError error) {
        // Nothing to do here.
    }

}
