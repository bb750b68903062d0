/*
 * Static helpers over one private preferences file, reached through the application context, so
 * every caller sees the same stored id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the signed-in user's id in a preferences file of its own.
 */
public class UserPrefs {

    private static final String FILE = "user_prefs";
    private static final String KEY_USER_ID = "user_id";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveUserId(Context context, Object userId) {
        // The id is stored as text through String.valueOf, so 42 becomes "42". A null id is
        // written as null, which the editor treats as removing the key. apply writes
        // asynchronously.
        prefs(context).edit().putString(KEY_USER_ID, userId == null ? null : String.valueOf(userId)).apply();
    }

    public static String getUserId(Context context) {
        // Returns null when no id has been saved or after clearUserId.
        return prefs(context).getString(KEY_USER_ID, null);
    }

    public static void clearUserId(Context context) {
        prefs(context).edit().remove(KEY_USER_ID).apply();
    }
}
