// Stand-in for the Easemob chat SDK: its start on the device; keeps the application context, through which new messages are broadcast.
package com.easemob.chat;

import android.content.Context;

public class EMChat {
    private static final EMChat instance = new EMChat();

    private Context context;

    public static EMChat getInstance() {
        return instance;
    }

    /** Called once from the application's start. */
    public synchronized void init(Context context) {
        // Only the context is kept here; Easemob's init also starts the chat SDK itself.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context given to init, or null before it. */
    public synchronized Context getAppContext() {
        return context;
    }
}
