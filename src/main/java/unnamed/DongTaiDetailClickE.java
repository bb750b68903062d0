package unnamed;

import android.view.View;

import com.alvezo.app.circle.DongTaiDetailFragment_;

/**
 * Sends taps on the bound view to the fragment's like handler.
 */
public class DongTaiDetailClickE implements View.OnClickListener {
    final DongTaiDetailFragment_ fragment;

    public DongTaiDetailClickE(DongTaiDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onZanClick();
    }
}
