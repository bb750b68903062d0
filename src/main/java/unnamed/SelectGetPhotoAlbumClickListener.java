/*
 * Click listener for a SelectGetPhotoFragment_. Each click calls the fragment's onCancelClicked,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SelectGetPhotoFragment_;

public class SelectGetPhotoAlbumClickListener
        implements View.OnClickListener {
    final SelectGetPhotoFragment_ fragment;

    public SelectGetPhotoAlbumClickListener(SelectGetPhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCancelClicked();
    }
}
