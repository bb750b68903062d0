/*
 * Click listener that asks a ChatFragment_ to send the current location.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Sends the user's current location to the chat.
 */
public class LocationClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public LocationClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onLocationClick();
    }
}
