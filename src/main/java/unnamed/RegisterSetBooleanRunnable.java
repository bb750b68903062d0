package unnamed;

import com.alvezo.app.login.RegisterFragment_;

/**
 * Keeps the flag fixed at construction so callSuperSetSendEnabled can run later with it.
 */
public class RegisterSetBooleanRunnable
        implements Runnable {
    final RegisterFragment_ fragment;
    final boolean flag;

    public RegisterSetBooleanRunnable(RegisterFragment_ fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void run() {
        RegisterFragment_.callSuperSetSendEnabled(this.fragment, this.flag);
    }
}
