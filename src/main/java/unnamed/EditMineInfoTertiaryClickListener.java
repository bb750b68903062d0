/*
 * Click handler that ignores which view was clicked and calls onBirthdayClick on the
 * EditMineInfoFragment_ instance given to its constructor.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment_;

public class EditMineInfoTertiaryClickListener implements View.OnClickListener {
    final EditMineInfoFragment_ fragment;

    public EditMineInfoTertiaryClickListener(EditMineInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onBirthdayClick();
    }
}
