/*
 * Passes the Bundle given to onSelected on to the register fragment's notifySelected. A null
 * bundle or a cancel passes nothing on.
 */
package unnamed;

import android.os.Bundle;

import com.alvezo.app.login.RegisterFragment;
import com.elvitor.framework.app.BaseFragment;

public class RegisterSelectedListener
        implements BaseFragment.SelectListener {
    final RegisterFragment fragment;

    public RegisterSelectedListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCanceled() {

    }

    @Override
    public void onSelected(Object object) {
        // Any non-Bundle object throws ClassCastException here, while a null passes the cast and
        // is then dropped.
        handleSelectedBundle((Bundle) object);
    }

    public void handleSelectedBundle(Bundle extras) {
        if (extras != null) {
            fragment.notifySelected(extras);
        }
    }
}
