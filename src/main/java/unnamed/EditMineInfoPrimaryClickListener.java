/*
 * Click handler that ignores which view was clicked and calls onSaveClick on the
 * EditMineInfoFragment_ instance given to its constructor.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment_;

public class EditMineInfoPrimaryClickListener implements View.OnClickListener {
    final EditMineInfoFragment_ fragment;

    public EditMineInfoPrimaryClickListener(EditMineInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSaveClick();
    }
}
