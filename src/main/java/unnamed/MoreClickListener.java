/*
 * Click listener that tells a ChatFragment_ to open its panel of extra send options.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.easemob.ui.ChatFragment_;

/**
 * Shows the panel with the extra send options.
 */
public class MoreClickListener implements View.OnClickListener {
    final ChatFragment_ fragment;

    public MoreClickListener(ChatFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showMorePanel();
    }
}
