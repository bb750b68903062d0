/*
 * Click handler that ignores which view was clicked and always calls onClearClick on the
 * BlacklistFragment_ instance given to its constructor.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.BlacklistFragment_;

public class BlacklistFragmentClickListener implements View.OnClickListener {
    final BlacklistFragment_ fragment;

    public BlacklistFragmentClickListener(BlacklistFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onClearClick();
    }
}
