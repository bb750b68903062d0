/*
 * Dismiss callback for the gender popup menu. It does nothing, so closing the menu without
 * choosing leaves gender unchanged.
 */
package unnamed;

import android.widget.PopupMenu;

import com.alvezo.app.login.PerfectUserInfoFragment;

public class GenderMenuDismissListener
        implements PopupMenu.OnDismissListener {
    final PerfectUserInfoFragment fragment;

    public GenderMenuDismissListener(PerfectUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(PopupMenu popupMenu) {
    }
}
