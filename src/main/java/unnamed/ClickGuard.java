/*
 * Process-wide tap debounce held in one static timestamp that every caller shares.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap that comes within {@link #MIN_INTERVAL} ms of the last accepted
 * tap counts as too fast. The interval is shared by every button of the app.
 */
public class ClickGuard {
    /**
     * Minimum time between two accepted taps, in milliseconds.
     */
    public static final long MIN_INTERVAL = 500;

    /**
     * Zero until the first accepted tap, so the first check always passes.
     */
    private static long lastClickTime;

    /**
     * True when this tap follows the last accepted one too closely and should be ignored; an
     * accepted tap restarts the interval. A check at the very instant of the last accepted one is
     * the same tap passing a nested guard (a click handler calling a guarded method), not a new tap.
     */
    public static synchronized boolean isFastClick() {
        // Counts from boot and ignores wall-clock changes, so changing the phone's time cannot
        // block or free taps.
        long now = SystemClock.elapsedRealtime();
        // Example: a tap accepted at 1000 ms makes a tap at 1300 fail the check (300 < 500), and
        // it is dropped without moving the timestamp. A tap at 1500 gives exactly 500 and is
        // accepted.
        if (lastClickTime != 0 && now > lastClickTime && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
