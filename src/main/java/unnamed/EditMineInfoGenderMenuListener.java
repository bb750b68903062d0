/*
 * Gender popup menu handler: each of the two known items writes its fixed label into genderTv and
 * stores a matching numeric code on the fragment.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alvezo.app.R;
import com.alvezo.app.mine.EditMineInfoFragment;

public class EditMineInfoGenderMenuListener implements PopupMenu.OnMenuItemClickListener {
    final EditMineInfoFragment fragment;

    public EditMineInfoGenderMenuListener(EditMineInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // menu_gender_type1 maps to gender 1 and menu_gender_type2 maps to gender 2; any other
        // item id changes nothing.
        if (item.getItemId() == R.id.menu_gender_type1) {
            fragment.genderTv.setText("男");
            fragment.gender = 1;
            // Every branch returns false, which reports the click as not consumed.
            return false;
        } else if (item.getItemId() == R.id.menu_gender_type2) {
            fragment.genderTv.setText("女");
            fragment.gender = 2;
            return false;
        } else {
            return false;
        }
    }
}
