/*
 * Routes clicks on its view to the fragment's onShareClick; the clicked view is ignored, so one
 * instance can serve any view.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.AboutUsFragment_;

public class AboutUsPrimaryClickListener
        implements View.OnClickListener {
    final AboutUsFragment_ fragment;

    public AboutUsPrimaryClickListener(AboutUsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onShareClick();
    }
}
