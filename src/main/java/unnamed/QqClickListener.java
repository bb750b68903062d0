/*
 * Click listener for the QQ entry of the share page; it holds only the share fragment.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.share.ShareFragment_;

/**
 * Forwards every click on its view to onQQClick and ignores the view.
 */
public class QqClickListener
        implements View.OnClickListener {
    final ShareFragment_ fragment;

    public QqClickListener(ShareFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onQQClick();
    }
}
