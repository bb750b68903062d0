package unnamed;

import com.alvezo.app.login.RegisterFragment_;

/**
 * Wraps callSuperRegisterSmsObserver so it can be passed where a Runnable is needed.
 */
public class RegisterCountdownStartRunnable
        implements Runnable {
    final RegisterFragment_ fragment;

    public RegisterCountdownStartRunnable(RegisterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RegisterFragment_.callSuperRegisterSmsObserver(this.fragment);
    }
}
