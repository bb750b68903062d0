/*
 * One listener class serves two login pages. Each constructor sets one fragment field and leaves
 * the other null, and the click picks its handler by which field is set.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.login.BindMobileFragment_;
import com.alvezo.app.login.LoginForMobileFragment_;

/**
 * Clear button of the bind page (onClearClick) and of the mobile login page
 * (onClearPasswordClick); only the fragment it was made with is set.
 */
public class ClearPasswordClickListener
        implements View.OnClickListener {
    final BindMobileFragment_ bindFragment;
    /**
     * Null when built for the bind page, where bindFragment is the one set.
     */
    final LoginForMobileFragment_ loginFragment;

    public ClearPasswordClickListener(BindMobileFragment_ fragment) {
        this.bindFragment = fragment;
        this.loginFragment = null;
    }

    public ClearPasswordClickListener(LoginForMobileFragment_ fragment) {
        this.bindFragment = null;
        this.loginFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // bindFragment is checked first. A listener built with a null bind fragment falls through
        // to loginFragment, which is also null, and the click throws NullPointerException.
        if (bindFragment != null) {
            bindFragment.onClearClick();
        } else {
            loginFragment.onClearPasswordClick();
        }
    }
}
