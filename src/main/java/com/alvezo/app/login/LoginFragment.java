/*
 * Entry login screen offering social sign-in through the UMeng social service, plus a way into the
 * phone login page. initSocialService runs once the views exist and must come before any social
 * click, since those handlers call socialService. Each social click starts doOauthVerify with an
 * OauthLoginCallback tagged by platform. loginWithOauth and requestLogin turn profile data, or a
 * phone and password, into a LoginRequest sent through loadData.
 */
package com.alvezo.app.login;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.login.LoginRequest;
import com.alvezo.app.model.response.login.LoginResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import org.json.JSONObject;

import org.androidannotations.annotations.AfterViews;
import unnamed.AndroidVersion;
import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import unnamed.EncryptUtil;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import unnamed.LoginFragmentErrorCallback;
import unnamed.LoginFragmentSuccessCallback;
import unnamed.LoginMobileShowListener;
import unnamed.OauthLoginCallback;
import org.androidannotations.annotations.Click;
import unnamed.RegisterFragmentResultListener;

@EFragment(R.layout.fragment_login_layout)
public class LoginFragment extends QiuFragment{
    /**
     * Null until init runs, then shared by all three social buttons.
     */
    public UMSocialService socialService = null;
    private Uri avatarUri;
    @AfterViews
    void init(){
        initSocialService();
    }

    /**
     * Returns JSON with the keys mac and device_id, or null if any step throws, for example when a
     * system service or its connection info is null.
     */
    public static String getDeviceInfo(Context context) {
            try {
                JSONObject json = new JSONObject();
                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                String device_id = tm.getDeviceId();
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

                String mac = wifi.getConnectionInfo().getMacAddress();
                // JSONObject.put with a null value removes the key, so a null MAC leaves mac out
                // of the JSON.
                json.put("mac", mac);

                // Fallback chain: the telephony device id, else the MAC address, else ANDROID_ID.
                // For example, an empty device id and an empty MAC yield ANDROID_ID.
                if( TextUtils.isEmpty(device_id) ){
                    device_id = mac;
                }

                if( TextUtils.isEmpty(device_id) ){
                    device_id = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
                }

                json.put("device_id", device_id);

                return json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        return null;
    }

    /**
     * 初始化微信等登录
     */
    private void initSocialService() {
        socialService = UMServiceFactory.getUMSocialService("com.umeng.login");
    }

@Click(R.id.wechatLoginBtn)
    public void onWechatLoginClick(){
    if (ClickGuard.isFastClick()) {
        return;
    }
    if (!AndroidVersion.isAppInstalled("com.tencent.mm")) {
        DialogUtil.showMessage("检测到您尚未安装微信客户端", getActivity());
        return;
    }
    String appId = "YOUR_WECHAT_APP_ID";
    String appSecret = "YOUR_WECHAT_APP_SECRET";
    // The handler is built and added to the SDK on every click, before doOauthVerify starts; the
    // callback is tagged "weixin".
    UMWXHandler wxHandler = new UMWXHandler(getActivity(), appId, appSecret);
    wxHandler.addToSocialSDK();
    socialService.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new OauthLoginCallback(this, "weixin"));
}

    public void requestLogin(Bundle args) {
        LoginRequest request = new LoginRequest(getActivity());

        // Every field is read from the bundle. phone and password are set only when a non-empty
        // password is present, so an OAuth bundle without one sends just type, platform and
        // open_id.
        request.type = args.getString("registerType");
        request.platform = "2";
        request.open_id = args.getString("openid");
        String password = args.getString("password");

        if(password != null && password.length() > 0) {
            request.phone = args.getString("phone");
            // Same scheme as the phone login page: encrypt, append a fixed suffix, encrypt again.
            request.password = EncryptUtil.encrypt(EncryptUtil.encrypt(password) + "PASSWORD_SALT_PLACEHOLDER");
        }

        // The success callback gets the whole bundle, so extra entries such as headUrl and
        // nickName travel with it.
        loadData(request, LoginResponse.class, new LoginFragmentSuccessCallback(this,args), new LoginFragmentErrorCallback(this));
    }
@Click(R.id.sinaLoginBtn)
    public void onSinaLoginClick(){
    if (ClickGuard.isFastClick()) {
        return;
    }
    // Unlike the WeChat and QQ handlers, this one registers no SDK handler and makes no install
    // check.
    socialService.doOauthVerify(getActivity(), SHARE_MEDIA.SINA, new OauthLoginCallback(this, "weibo"));
}

@Click(R.id.QQLoginBtn)
    public void onQqLoginClick(){
    if (ClickGuard.isFastClick()) {
        return;
    }
    String appId = "YOUR_QQ_APP_ID";
    String appKey = "YOUR_QQ_APP_KEY";
    UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(getActivity(), appId, appKey);
    qqSsoHandler.addToSocialSDK();
    socialService.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new OauthLoginCallback(this, "qq"));
}

    public void loginWithOauth(String registerType, String headUrl, String nickName, String gender, String token, String openid) {

        // gender and token are not put into the bundle; only registerType, headUrl, nickName and
        // openid are.
        Bundle args = new Bundle();
        args.putString("registerType", registerType);
        args.putString("headUrl", headUrl);
        args.putString("nickName", nickName);
        args.putString("openid", openid);
        requestLogin(args);
    }

@Click(R.id.mobileLoginLayout)
    public void onMobileLoginClick(){
    if (ClickGuard.isFastClick()) {
        return;
    }
    LoginForMobileFragment  fragment = FragmentFactory.create(LoginForMobileFragment .class);
        // The tag is the class name from getClass, so it names whatever type FragmentFactory
        // returned.
        fragment.setTag(fragment.getClass().getName());
        FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
        fragmentLauncher.setSelectListener(new LoginMobileShowListener(this));
        fragmentLauncher.setPage(fragment).setAnimated(false)
                .setManager(getActivity().getSupportFragmentManager()).create()
                .jump(1);
}
    public void openRegisterPage(final Bundle args) {
        FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
        // The caller's bundle becomes the register page's arguments, and the result comes back
        // through RegisterFragmentResultListener.
        fragmentLauncher.setArguments(args);
        fragmentLauncher.setPage(FragmentFactory.create(RegisterFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).setSelectListener(new RegisterFragmentResultListener(this))
                .create().jump(1);
    }

}
