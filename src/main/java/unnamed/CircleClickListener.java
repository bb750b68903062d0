/*
 * Binds one control of the share page to the page's circle handler, with one listener per fragment
 * instance.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.share.ShareFragment_;

/**
 * Forwards every click on its view to onCircleClick and ignores the view.
 */
public class CircleClickListener
        implements View.OnClickListener {
    /**
     * Set once, and never null-checked before a click.
     */
    final ShareFragment_ fragment;

    public CircleClickListener(ShareFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCircleClick();
    }
}
