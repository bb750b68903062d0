/*
 * Click listener on the BindMobileFragment_ page that calls onGetCodeClick on the fragment given
 * at construction for every tap.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.BindMobileFragment_;

/**
 * Forwards every click on its view to onGetCodeClick and ignores the view.
 */
public class GetCodeClickListener
        implements View.OnClickListener {
    /**
     * Set once in the constructor and never replaced.
     */
    final BindMobileFragment_ fragment;

    public GetCodeClickListener(BindMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onGetCodeClick();
    }
}
