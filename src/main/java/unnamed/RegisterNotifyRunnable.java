package unnamed;

import com.alvezo.app.login.RegisterFragment_;

/**
 * Wraps callSuperGoToPerfectInfo so it can run as a Runnable.
 */
public class RegisterNotifyRunnable
        implements Runnable {
    final RegisterFragment_ fragment;

    public RegisterNotifyRunnable(RegisterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RegisterFragment_.callSuperGoToPerfectInfo(this.fragment);
    }
}
