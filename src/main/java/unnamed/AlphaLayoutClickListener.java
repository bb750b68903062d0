/*
 * Click listener that ties the filter fragment's close action to whatever view it is set on.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendFiltrateFragment_;

public class AlphaLayoutClickListener implements View.OnClickListener {

    /**
     * The fragment whose onCloseClick every click calls.
     */
    final BallFriendFiltrateFragment_ fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendFiltrateFragment_}
     */
    public AlphaLayoutClickListener(BallFriendFiltrateFragment_ fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards every click to onCloseClick. The view is not inspected, so the binding decides
     * which button this is.
     */
    @Override
    public void onClick(View v) {
        this.fragment.onCloseClick();
    }

}
