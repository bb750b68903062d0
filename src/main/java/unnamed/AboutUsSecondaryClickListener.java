/*
 * Routes clicks on its view to the fragment's onFeedbackClick, ignoring which view was clicked;
 * the fragment is fixed at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.AboutUsFragment_;

public class AboutUsSecondaryClickListener
        implements View.OnClickListener {
    final AboutUsFragment_ fragment;

    public AboutUsSecondaryClickListener(AboutUsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onFeedbackClick();
    }
}
