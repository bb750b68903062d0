/*
 * Camera-button handler for the chat page. Each click calls onTakePhotoClick on the chat fragment,
 * and the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Opens the camera to send a new photo.
 */
public class TakePictureClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public TakePictureClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onTakePhotoClick();
    }
}
