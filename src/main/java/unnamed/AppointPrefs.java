/*
 * Both lifecycle hooks do the same reset: the count goes to 0 and the mark to false in the
 * application's key-value store.
 */
package unnamed;

import android.content.Context;

import com.elvitor.framework.app.BaseApplication;

/**
 * Appointment marks kept in preferences live for one run of the app: the unread-appointment count
 * and the order mark start empty and are left empty; server and pushes fill them again.
 */
public class AppointPrefs {

    public static void onAppStart(Context context) {
        clear(context);
    }

    public static void onAppKill(Context context) {
        clear(context);
    }

    private static void clear(Context context) {
        // The store comes from the application; when getPerf returns null, nothing is reset.
        KeyValueStore perf = ((BaseApplication) context.getApplicationContext()).getPerf();
        if (perf != null) {
            perf.putInt(R.string.appointment_me_count, 0);
            perf.putBoolean(R.string.appoint_mark_state, false);
        }
    }
}
