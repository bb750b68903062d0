/*
 * Routes clicks to the fragment's onCheckUpdateClick, ignoring the clicked view; the fragment
 * reference is set once and never changed.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.AboutUsFragment_;

public class AboutUsTertiaryClickListener implements View.OnClickListener {
    final AboutUsFragment_ fragment;

    public AboutUsTertiaryClickListener(AboutUsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCheckUpdateClick();
    }
}
