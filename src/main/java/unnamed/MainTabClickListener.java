/*
 * Click handler for the five bottom tab views of MainFragment: it drops rapid repeat clicks, then
 * maps the clicked view's id to a MainTabTags tag and asks the fragment to select that tab.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;

public class MainTabClickListener implements View.OnClickListener {
    final MainFragment fragment;

    public MainTabClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // ClickGuard decides whether this click follows too soon after an earlier one; if it does,
        // the tab switch is skipped entirely.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Ids not listed fall through to default and select nothing.
        switch (v.getId()) {
            case R.id.tab_reservation:
                fragment.selectTab(MainTabTags.TAB_RESERVATION);
                break;
            case R.id.tab_ballfriends:
                fragment.selectTab(MainTabTags.TAB_BALLFRIENDS);
                break;
            case R.id.tab_Appointment:
                fragment.selectTab(MainTabTags.TAB_APPOINTMENT);
                break;
            case R.id.tab_message:
                fragment.selectTab(MainTabTags.TAB_MESSAGES);
                break;
            case R.id.tab_mine:
                fragment.selectTab(MainTabTags.TAB_MINE);
                break;
            default:
                break;
        }
    }
}
