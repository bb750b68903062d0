/*
 * Click listener for the share page's background.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.share.ShareFragment_;

/**
 * Forwards every click on its view to onBackgroundClick and ignores the view.
 */
public class BackgroundClickListener
        implements View.OnClickListener {
    /**
     * The fragment whose onBackgroundClick every click calls.
     */
    final ShareFragment_ fragment;

    public BackgroundClickListener(ShareFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBackgroundClick();
    }
}
