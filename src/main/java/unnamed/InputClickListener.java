/*
 * Click listener on the chat text field that sets visibility on five ChatFragment views directly,
 * closing the more panel and the face container.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Tapping the text field closes the more/emoji panel so the keyboard has the room.
 */
public class InputClickListener implements View.OnClickListener {
    final ChatFragment fragment;

    public InputClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.morePanel.setVisibility(View.GONE);
        // The icons are reset as well: the normal emoji icon is shown, the active one is hidden
        // but keeps its space, and the button container is shown again.
        fragment.emoticonsNormalIcon.setVisibility(View.VISIBLE);
        fragment.emoticonsActiveIcon.setVisibility(View.INVISIBLE);
        fragment.faceContainer.setVisibility(View.GONE);
        fragment.buttonContainer.setVisibility(View.VISIBLE);
    }
}
