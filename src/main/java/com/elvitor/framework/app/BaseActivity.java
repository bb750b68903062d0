/*
 * Base activity that stores the app's package name in a static field on each creation and offers
 * shortcuts to the application's key-value store and to cancelling network requests by tag.
 */
package com.elvitor.framework.app;

import android.os.Bundle;

import com.elvitor.framework.backstack.BackOpFragmentActivity;
import com.elvitor.framework.network.NetworkManager;

import unnamed.KeyValueStore;

public class BaseActivity extends BackOpFragmentActivity {

    private static final String TAG = BaseActivity.class.getSimpleName();
    public static String packageName;

    public interface Callback{
        void onDone();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packageName = getApplicationContext().getPackageName();
    }

    /**
     * Casts the application context, so the application class must extend BaseApplication or this
     * throws ClassCastException.
     */
    public KeyValueStore getPerf() {
        return ((BaseApplication) getApplicationContext()).getPerf();
    }
    
    public void cancelRequest(Object tag) {
    	NetworkManager.getInstance(getApplicationContext()).cancel(tag);
    }

}
