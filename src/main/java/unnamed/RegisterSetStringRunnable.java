package unnamed;

import com.alvezo.app.login.RegisterFragment_;

/**
 * Keeps the text fixed at construction so callSuperShowError can run later with it.
 */
public class RegisterSetStringRunnable implements Runnable {
    final RegisterFragment_ fragment;
    final String text;

    public RegisterSetStringRunnable(RegisterFragment_ fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        RegisterFragment_.callSuperShowError(this.fragment, this.text);
    }
}
