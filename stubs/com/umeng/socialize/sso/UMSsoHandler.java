// Stand-in for the Umeng social SDK: a platform sign-in handler, added to the SDK and found again by request code.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {
    protected final String appId;
    protected final String appKey;

    protected UMSsoHandler(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public abstract int getRequestCode();

    public abstract SHARE_MEDIA getPlatform();

    /** Makes this handler available for sign-in to its platform. */
    public void addToSocialSDK() {
        SocializeConfig.getSocializeConfig().setSsoHandler(this);
    }

    /**
     * Result of the platform client's sign-in screen. The stand-in signs in without opening a
     * client screen, so no sign-in waits for this result.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
