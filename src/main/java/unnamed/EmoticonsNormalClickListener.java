/*
 * Click listener that calls onEmoticonClick on the ChatFragment_ given at construction for every
 * tap; the tapped view is ignored.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Opens or closes the emoji panel.
 */
public class EmoticonsNormalClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public EmoticonsNormalClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onEmoticonClick();
    }
}
