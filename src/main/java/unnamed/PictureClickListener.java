/*
 * Click listener on the chat page that hands taps on its view to the fragment's album action.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Opens the photo album to send a picture.
 */
public class PictureClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public PictureClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The view is ignored; each tap makes the same call.
        fragment.onAlbumClick();
    }
}
