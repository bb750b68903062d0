/*
 * Click handler that ignores which view was clicked and always calls onNicknameClick on the
 * EditMineInfoFragment_ instance it was built with.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment_;

public class EditMineInfoQuaternaryClickListener implements View.OnClickListener {
    final EditMineInfoFragment_ fragment;

    public EditMineInfoQuaternaryClickListener(EditMineInfoFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onNicknameClick();
    }
}
