// Stand-in for the Umeng social SDK: the SSO handlers added to the SDK, looked up by their request code.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

public class SocializeConfig {
    private static final SocializeConfig shared = new SocializeConfig();
    private final Map<Integer, UMSsoHandler> handlers = new HashMap<Integer, UMSsoHandler>();

    public static SocializeConfig getSocializeConfig() {
        return shared;
    }

    public synchronized void setSsoHandler(UMSsoHandler handler) {
        handlers.put(handler.getRequestCode(), handler);
    }

    public synchronized UMSsoHandler getSsoHandler(int requestCode) {
        return handlers.get(requestCode);
    }

    /** The added handler that signs in to the platform, or null. */
    public synchronized UMSsoHandler getSsoHandler(SHARE_MEDIA platform) {
        for (UMSsoHandler handler : handlers.values()) {
            if (handler.getPlatform() == platform)
                return handler;
        }
        return null;
    }
}
