/*
 * Click listener that calls hideMorePanel on the ChatFragment_ it was given for every tap; the
 * tapped view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Closes the emoji panel and shows the normal emoji icon again.
 */
public class EmoticonsCheckedClickListener implements View.OnClickListener {
    /**
     * The generated chat fragment subclass; set once and used for every click.
     */
    final ChatFragment_ fragment;

    public EmoticonsCheckedClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideMorePanel();
    }
}
