/*
 * Adapts a plain view tap into a call on the post-operation fragment, so the fragment needs no
 * click listener of its own.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.OprateDongtaiFragment_;

/**
 * Sends taps on the bound view to the fragment's share-to-circle handler.
 */
public class OprateDongtaiDeleteClickListener implements View.OnClickListener {
    final OprateDongtaiFragment_ fragment;

    public OprateDongtaiDeleteClickListener(OprateDongtaiFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tapped view is not read; the call made is onShareCircleClick.
        fragment.onShareCircleClick();
    }
}
