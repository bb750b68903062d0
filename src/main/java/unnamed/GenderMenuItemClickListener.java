/*
 * Turns a choice in the gender popup menu into the label shown in genderView and the numeric code
 * stored in gender.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.alvezo.app.R;
import com.alvezo.app.login.PerfectUserInfoFragment;

public class GenderMenuItemClickListener
        implements PopupMenu.OnMenuItemClickListener {
    final PerfectUserInfoFragment fragment;

    public GenderMenuItemClickListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // type1 gives code 1 and type2 gives code 2. Any other item id leaves both the label and
        // the code unchanged.
        if (item.getItemId() == R.id.menu_gender_type1) {
            fragment.genderView.setText("男");
            fragment.gender = 1;
        } else if (item.getItemId() == R.id.menu_gender_type2) {
            fragment.genderView.setText("女");
            fragment.gender = 2;
        }
        // False tells the menu that the click was not consumed.
        return false;
    }
}
