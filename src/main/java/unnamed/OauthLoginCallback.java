/*
 * Turns the outcome of a social-platform authorisation into a login on the login fragment. The
 * register type is fixed when the callback is built and is passed unchanged to loginWithOauth. It
 * is passed along with the profile fields from the returned bundle. An error and a missing open id
 * both end in the same failure dialog.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.alvezo.app.login.LoginFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

/**
 * QQ, Sina Weibo or WeChat authorisation of the login page: a granted one logs in with the
 * platform's register type ("qq", "weibo" or "weixin").
 */
public class OauthLoginCallback implements SocializeListeners.UMAuthListener {
    final LoginFragment fragment;
    final String registerType;

    public OauthLoginCallback(LoginFragment fragment, String registerType) {
        this.fragment = fragment;
        this.registerType = registerType;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    /**
     * The open id comes as "openid", or as "uid" where the platform names it so; without one
     * the authorisation counts as failed.
     */
    @Override
    public void onComplete(Bundle value, SHARE_MEDIA platform) {
        // A null bundle leaves openid null, so it reaches the failure branch instead of throwing.
        String openid = value == null ? null : value.getString("openid");
        if (TextUtils.isEmpty(openid) && value != null) {
            openid = value.getString("uid");
        }
        if (TextUtils.isEmpty(openid)) {
            DialogUtil.showMessage("授权失败", fragment.getActivity());
            return;
        }
        // Only the open id is checked here; the image url, screen name, gender and token pass on
        // as found and may be null.
        fragment.loginWithOauth(registerType, value.getString("profile_image_url"), value.getString("screen_name"),
                value.getString("gender"), value.getString("access_token"), openid);
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
        DialogUtil.showMessage("授权失败", fragment.getActivity());
    }

    /**
     * A cancelled authorisation shows nothing and leaves the login page unchanged.
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
