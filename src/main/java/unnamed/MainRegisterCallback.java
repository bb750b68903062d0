/*
 * Umeng push registration callback tied to MainActivity; onRegistered receives the registration
 * string and discards it without storing it.
 */
package unnamed;

import com.alvezo.app.main.MainActivity;
import com.umeng.message.IUmengRegisterCallback;

public class MainRegisterCallback implements IUmengRegisterCallback {
    final MainActivity activity;

    public MainRegisterCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegistered(String string) {

    }
}
