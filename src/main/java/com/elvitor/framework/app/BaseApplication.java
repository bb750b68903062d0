/*
 * Abstract application that, on creation, opens a private SharedPreferences file named by a string
 * resource and wraps it with the app resources in a KeyValueStore; subclasses supply the network
 * config.
 */
package com.elvitor.framework.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elvitor.framework.network.BaseNetworkConfig;
import com.elvitor.framework.network.NetworkManager;

import unnamed.R;
import unnamed.KeyValueStore;

public abstract class BaseApplication extends Application {


    public abstract BaseNetworkConfig getNetworkConfig();

    public NetworkManager getNetworkManager() {
        return NetworkManager.getInstance(getApplicationContext());
    }

    /**
     * Null until onCreate has run.
     */
    public  KeyValueStore getPerf() {
        return perf;
    }

    private KeyValueStore perf;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        perf = new KeyValueStore(getResources(), sharedPreferences);
    }
}
