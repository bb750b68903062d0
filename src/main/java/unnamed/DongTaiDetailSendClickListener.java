/*
 * Forwards any click to the detail fragment's onUserClick; the clicked view itself is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.circle.DongTaiDetailFragment_;

public class DongTaiDetailSendClickListener implements View.OnClickListener {

    final DongTaiDetailFragment_ fragment;

    public DongTaiDetailSendClickListener(DongTaiDetailFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onUserClick();
    }
}
