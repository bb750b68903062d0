/*
 * Click handler that forwards every click to onCommitClick on the UpdatePasswordFragment_ passed
 * at construction.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.UpdatePasswordFragment_;

public class UpdatePasswordFragmentClickListener implements View.OnClickListener {
    final UpdatePasswordFragment_ fragment;

    public UpdatePasswordFragmentClickListener(UpdatePasswordFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCommitClick();
    }
}
