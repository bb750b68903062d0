// Stand-in for the Umeng analytics SDK: records events and page/session marks in memory, sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every reported mark as "kind:name" in call order, e.g. "event:click_chat" or "pageStart:SplashScreen".
 */
public class MobclickAgent {

    private static final List<String> records = Collections.synchronizedList(new ArrayList<String>());

    public static void onEvent(Context context, String eventId) {
        records.add("event:" + eventId);
    }

    public static void onResume(Context context) {
        records.add("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        records.add("pause:" + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        records.add("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        records.add("pageEnd:" + page);
    }

    public static void onProfileSignOff() {
        records.add("signOff");
    }

    /** The marks recorded so far, oldest first. */
    public static List<String> getRecords() {
        synchronized (records) {
            return new ArrayList<String>(records);
        }
    }
}
