// Stand-in for the Umeng push SDK: keeps the push switch and message handler on the device; enabling issues a device token. No push server is contacted.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.security.MessageDigest;

/**
 * State lives in the shared preferences "umeng_push_standin": enabled, and the device token made
 * on the first enable from the device id and package name (so it is stable per app and device).
 */
public class PushAgent {
    static final String PREFS = "umeng_push_standin";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_TOKEN = "device_token";

    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler = new UmengMessageHandler();
    private boolean debugMode;
    private boolean mergeNotification = true;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One agent per application (a new application, as in a new process, gets a new one). */
    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != (context.getApplicationContext() != null ? context.getApplicationContext() : context))
            instance = new PushAgent(context);
        return instance;
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The SDK reports app starts to its statistics server; with none, there is nothing to do. */
    public void onAppStart() {
    }

    public void enable() {
        enable(null);
    }

    /** Turns push on; the callback gets the device token on the main thread afterwards. */
    public void enable(final IUmengRegisterCallback callback) {
        final String token = registerToken();
        prefs(context).edit().putBoolean(KEY_ENABLED, true).apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onRegistered(token);
                }
            });
        }
    }

    public void disable() {
        prefs(context).edit().putBoolean(KEY_ENABLED, false).apply();
    }

    public boolean isEnabled() {
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    public void setDebugMode(boolean debugMode) {
        // The flag is kept but nothing here reads it, while the Umeng SDK uses it to turn on its
        // debug logging.
        this.debugMode = debugMode;
    }

    public void setMergeNotificaiton(boolean merge) {
        // The flag is kept but nothing here reads it, so each message id still gets its own
        // notification.
        this.mergeNotification = merge;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    /** The handler arriving pushes are given to. */
    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    private String registerToken() {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            token = hex(sha1((deviceId == null ? "" : deviceId) + "/" + context.getPackageName()));
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    static byte[] sha1(String text) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes)
            sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
