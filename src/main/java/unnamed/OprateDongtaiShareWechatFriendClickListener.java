/*
 * Adapts a tap on the bound view into a call on the post-operation fragment, which keeps the
 * fragment itself free of click handling.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.OprateDongtaiFragment_;

/**
 * Sends taps on the bound view to the fragment's share-to-friend handler.
 */
public class OprateDongtaiShareWechatFriendClickListener implements View.OnClickListener {
    final OprateDongtaiFragment_ fragment;

    public OprateDongtaiShareWechatFriendClickListener(OprateDongtaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is not read; every tap makes this same call, with no state kept between
        // taps.
        fragment.onShareWechatFriendClick();
    }
}
