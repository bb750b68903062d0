/*
 * Click listener that turns a tap on its bound view into the filter fragment's fourth online-time
 * choice, holding nothing but that fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.BallFriendFiltrateFragment_;

public class OnlineTime4ClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor and never replaced, so every click reaches the same fragment.
     */
    final BallFriendFiltrateFragment_ fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link BallFriendFiltrateFragment_}
     */
    public OnlineTime4ClickListener(BallFriendFiltrateFragment_ fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards every click to onOnlineTime4Click. The view is not inspected, so the binding
     * decides which button this is.
     */
    @Override
    public void onClick(View v) {
        this.fragment.onOnlineTime4Click();
    }

}
