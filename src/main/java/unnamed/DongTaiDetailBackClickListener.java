/*
 * Forwards any click to the detail fragment's onMoreClick; the clicked view itself is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.DongTaiDetailFragment_;

public class DongTaiDetailBackClickListener implements View.OnClickListener {

    final DongTaiDetailFragment_ fragment;

    public DongTaiDetailBackClickListener(DongTaiDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onMoreClick();
    }
}
