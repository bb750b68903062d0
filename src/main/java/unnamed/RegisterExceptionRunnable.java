package unnamed;

import com.alvezo.app.login.RegisterFragment_;

/**
 * Keeps the exception given at construction so callSuperShowException can run later with it.
 */
public class RegisterExceptionRunnable
        implements Runnable {
    final RegisterFragment_ fragment;
    final Exception error;

    public RegisterExceptionRunnable(RegisterFragment_ fragment, Exception error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public void run() {
        RegisterFragment_.callSuperShowException(this.fragment, this.error);
    }
}
