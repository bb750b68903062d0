/*
 * Click listener that turns a tap on its bound view into the filter fragment's second online-time
 * choice, holding nothing but that fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendFiltrateFragment_;

public class OnlineTime2ClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never replaced, so every click reaches the same fragment.
     */
    final BallFriendFiltrateFragment_ fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendFiltrateFragment_}
     */
    public OnlineTime2ClickListener(BallFriendFiltrateFragment_ fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards every click to onOnlineTime2Click. The view is not inspected, so the binding
     * decides which button this is.
     */
    @Override
    public void onClick(View v) {
        this.fragment.onOnlineTime2Click();
    }

}
