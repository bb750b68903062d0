/*
 * Click handler that ignores which view was clicked and always calls onInstrateClick on the
 * EditMineInfoFragment_ instance it was built with.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment_;

public class EditMineInfoSecondaryClickListener implements View.OnClickListener {
    final EditMineInfoFragment_ fragment;

    public EditMineInfoSecondaryClickListener(EditMineInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onInstrateClick();
    }
}
