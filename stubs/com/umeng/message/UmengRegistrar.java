// Stand-in for the Umeng push SDK: hands out the device token that PushAgent issued when push was enabled.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    /** The token issued by the first enable, or "" while push has never been enabled. */
    public static String getRegistrationId(Context context) {
        return PushAgent.prefs(context).getString(PushAgent.KEY_TOKEN, "");
    }
}
