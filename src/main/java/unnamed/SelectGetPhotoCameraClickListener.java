/*
 * Click listener for a SelectGetPhotoFragment_. Each click calls the fragment's onAlbumClicked,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.SelectGetPhotoFragment_;

public class SelectGetPhotoCameraClickListener
        implements View.OnClickListener {
    final SelectGetPhotoFragment_ fragment;

    public SelectGetPhotoCameraClickListener(SelectGetPhotoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onAlbumClicked();
    }
}
