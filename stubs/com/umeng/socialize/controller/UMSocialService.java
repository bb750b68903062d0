// Stand-in for the Umeng social SDK: signs in locally (a stable open id and profile per platform and device) and records shares instead of posting them.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMediaObject;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Results reach the listeners on the main thread after the call returns, as from the real SDK.
 * The open id is a hash of device id, package and platform, so signing in again on the same
 * device to the same platform gives the same account.
 */
public class UMSocialService {
    private final String descriptor;
    private String shareText;
    private UMediaObject shareMedia;
    private final List<SocializeEntity> shares = new ArrayList<SocializeEntity>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    UMSocialService(String descriptor) {
        this.descriptor = descriptor;
    }

    public SocializeConfig getConfig() {
        return SocializeConfig.getSocializeConfig();
    }

    public void setShareContent(String text) {
        this.shareText = text;
    }

    public void setShareMedia(UMediaObject media) {
        this.shareMedia = media;
    }

    /**
     * QQ and WeChat need their sign-in handler added first; Sina signs in through the web. The
     * answer holds the account ("uid", "openid", "access_token", "expires_in") and its profile
     * ("screen_name", "profile_image_url" (empty: no picture), "gender").
     */
    public void doOauthVerify(Context context, final SHARE_MEDIA platform, final SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        if (platform != SHARE_MEDIA.SINA && getConfig().getSsoHandler(platform) == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new SocializeException("no sign-in handler added for " + platform), platform);
                }
            });
            return;
        }
        String openId = openId(context, platform);
        final Bundle value = new Bundle();
        value.putString("uid", openId);
        value.putString("openid", openId);
        value.putString("access_token", openId.substring(0, 16));
        value.putString("expires_in", "7776000");
        value.putString("screen_name", platformName(platform) + "用户" + openId.substring(0, 6));
        value.putString("profile_image_url", "");
        // The profile is made up, not fetched from the platform: an even last hex digit of the
        // open id gives 男, so an id ending in A (10) gives 男 and one ending in 7 gives 女.
        value.putString("gender", Character.digit(openId.charAt(openId.length() - 1), 16) % 2 == 0 ? "男" : "女");
        post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(value, platform);
            }
        });
    }

    /** Records the share (the content set by setShareMedia, else the text) and reports success. */
    public void postShare(Context context, final SHARE_MEDIA platform, final SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        String text = shareText;
        String url = null;
        if (shareMedia instanceof BaseShareContent) {
            text = ((BaseShareContent) shareMedia).shareContent;
            url = ((BaseShareContent) shareMedia).targetUrl;
        }
        final SocializeEntity entity = new SocializeEntity(platform, text, url, System.currentTimeMillis());
        synchronized (shares) {
            shares.add(entity);
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Success is always reported, even with no text or media set, while the Umeng SDK
                // reports a failure code when posting fails.
                listener.onComplete(platform, StatusCode.ST_CODE_SUCCESSED, entity);
            }
        });
    }

    /** Shares recorded by postShare, oldest first. */
    public List<SocializeEntity> getShares() {
        synchronized (shares) {
            return new ArrayList<SocializeEntity>(shares);
        }
    }

    private void post(Runnable task) {
        mainHandler.post(task);
    }

    private static String platformName(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return "QQ";
            case SINA:
                return "微博";
            default:
                return "微信";
        }
    }

    private static String openId(Context context, SHARE_MEDIA platform) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = (deviceId == null ? "" : deviceId) + "/" + context.getPackageName() + "/" + platform.name();
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(seed.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
                sb.append(String.format("%02X", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
