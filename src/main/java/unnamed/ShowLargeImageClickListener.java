/*
 * Click listener that calls onBackClicked on the large image fragment for whatever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.main.ShowLargeImageFragment_;

public class ShowLargeImageClickListener implements View.OnClickListener {
    final ShowLargeImageFragment_ fragment;

    public ShowLargeImageClickListener(ShowLargeImageFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBackClicked();
    }
}
