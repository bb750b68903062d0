// Stand-in for the Umeng push SDK's click tracking: records clicked message ids in memory, sends nothing.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UTrack {
    private static UTrack instance;
    private final List<String> clicked = new ArrayList<String>();

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null)
            instance = new UTrack();
        return instance;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        clicked.add(msg.msg_id);
    }

    /** Ids of the messages reported as clicked, oldest first. */
    public synchronized List<String> getClickedIds() {
        return new ArrayList<String>(clicked);
    }
}
