/*
 * Dismiss listener for the gender popup menu; onDismiss takes no action, so closing the menu
 * without a choice leaves genderTv and gender unchanged.
 */
package unnamed;

import android.widget.PopupMenu;

import com.alvezo.app.mine.EditMineInfoFragment;

public class EditMineInfoGenderMenuDismissListener implements PopupMenu.OnDismissListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoGenderMenuDismissListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(PopupMenu menu) {
    }
}
