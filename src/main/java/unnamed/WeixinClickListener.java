/*
 * Ties a share fragment to a view so that each tap starts the fragment's Weixin step; it keeps
 * only the fragment it was built with.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.share.ShareFragment_;

/**
 * Forwards every click on its view to onWeixinClick and ignores the view.
 */
public class WeixinClickListener
        implements View.OnClickListener {
    final ShareFragment_ fragment;

    public WeixinClickListener(ShareFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onWeixinClick();
    }
}
