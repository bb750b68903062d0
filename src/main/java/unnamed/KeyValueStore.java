/*
 * Wraps SharedPreferences so callers name entries by string resource id instead of by literal key.
 * Reads go through the raw map from getAll and convert the stored object themselves. Writes go
 * through an editor and apply.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * The app's preferences, with string resources as keys. A value is read back in the form asked
 * for, whatever type it was stored with (a stored number read as text gives its digits).
 */
public class KeyValueStore {

    private final Resources resources;
    private final SharedPreferences preferences;

    public KeyValueStore(Resources resources, SharedPreferences preferences) {
        this.resources = resources;
        this.preferences = preferences;
    }

    private String key(int keyRes) {
        // The key text is looked up from resources on every call. Two resource ids with the same
        // text therefore share one entry.
        return resources.getString(keyRes);
    }

    private Object value(int keyRes) {
        // Reading the raw map instead of a typed getter avoids the ClassCastException that
        // SharedPreferences throws when the stored type differs from the one asked for.
        return preferences.getAll().get(key(keyRes));
    }

    /** The stored value as text, or null when nothing is stored. */
    public String getString(int keyRes) {
        return getString(keyRes, null);
    }

    public String getString(int keyRes, String defaultValue) {
        Object value = value(keyRes);
        // The default is used only when the key is absent. For example, a stored Integer 5 comes
        // back as "5".
        return value == null ? defaultValue : String.valueOf(value);
    }

    /** The stored number, or 0. */
    public int getInt(int keyRes) {
        Object value = value(keyRes);
        if (value instanceof Number) {
            // Narrowing can wrap around: a stored Long 3000000000 gives -1294967296, and a Float
            // 2.9 gives 2.
            return ((Number) value).intValue();
        }
        try {
            // A stored " 42 " trims to 42. Text such as "4.5" or "true" fails to parse and falls
            // through to 0.
            return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The stored number, or 0. */
    public long getLong(int keyRes) {
        Object value = value(keyRes);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(int keyRes) {
        return getBoolean(keyRes, false);
    }

    public boolean getBoolean(int keyRes, boolean defaultValue) {
        Object value = value(keyRes);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Boolean.parseBoolean is true only for "true" in any letter case, so a stored "1" or
        // "yes" reads as false.
        return value == null ? defaultValue : Boolean.parseBoolean(String.valueOf(value));
    }

    public void put(int keyRes, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a read right
        // after this already sees the new value.
        preferences.edit().putString(key(keyRes), value).apply();
    }

    public void put(int keyRes, int value) {
        preferences.edit().putInt(key(keyRes), value).apply();
    }

    public void put(int keyRes, long value) {
        preferences.edit().putLong(key(keyRes), value).apply();
    }

    public void put(int keyRes, boolean value) {
        preferences.edit().putBoolean(key(keyRes), value).apply();
    }

    public void putString(int keyRes, String value) {
        // The overload is picked by the argument's static type, so this stores a string entry even
        // when the text holds digits.
        put(keyRes, value);
    }

    public void putInt(int keyRes, int value) {
        put(keyRes, value);
    }

    public void putLong(int keyRes, long value) {
        put(keyRes, value);
    }

    public void putBoolean(int keyRes, boolean value) {
        put(keyRes, value);
    }
}
