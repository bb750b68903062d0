/*
 * Click listener that forwards any click on its view to SelectGetPhotoFragment_.onDismissClicked,
 * ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SelectGetPhotoFragment_;

public class SelectPhotoPickClickListener implements View.OnClickListener {
    final SelectGetPhotoFragment_ fragment;

    public SelectPhotoPickClickListener(SelectGetPhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onDismissClicked();
    }
}
