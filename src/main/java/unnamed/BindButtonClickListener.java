/*
 * Connects the bind button of the mobile-binding page to that page's handler.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.BindMobileFragment_;

/**
 * Forwards every click on its view to onBindClick and ignores the view.
 */
public class BindButtonClickListener
        implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener instance always serves the same fragment.
     */
    final BindMobileFragment_ fragment;

    public BindButtonClickListener(BindMobileFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onBindClick();
    }
}
