/*
 * Click listener that forwards every click to SelectGetPhotoFragment_.onTakePhotoClicked; the
 * clicked view itself is not inspected.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SelectGetPhotoFragment_;

public class SelectPhotoTakeClickListener implements View.OnClickListener {
    final SelectGetPhotoFragment_ fragment;

    public SelectPhotoTakeClickListener(SelectGetPhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onTakePhotoClicked();
    }
}
