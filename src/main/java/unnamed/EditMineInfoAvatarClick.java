/*
 * Click listener that, for any view it is attached to, calls onBackClick on the
 * EditMineInfoFragment_ it was built with.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.EditMineInfoFragment_;

public class EditMineInfoAvatarClick implements View.OnClickListener {
    final EditMineInfoFragment_ fragment;

    public EditMineInfoAvatarClick(EditMineInfoFragment_ editMineInfoFragment_) {
        fragment = editMineInfoFragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }
}
