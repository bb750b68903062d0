/*
 * Launch activity. On create it tints the status bar, sets up push and update checks, records the
 * app start, asks for a single high-accuracy location fix, gets the shared social service and
 * registers a receiver for chat messages. Once its views exist it shows the welcome page, plus a
 * notice dialog when the intent says the account signed in on another device. Location results are
 * written to the key-value store. onDestroy removes the receiver and releases the location client,
 * and onActivityResult passes single sign-on results to the social service's handler.
 */
package com.alvezo.app.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuActivity;
import com.alvezo.app.login.WelcomeFragment;
import com.alvezo.app.receiver.NewMessageBroadcastReceiver;
import com.easemob.chat.EMChatManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.update.UmengUpdateAgent;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppointPrefs;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EActivity;
import unnamed.KeyValueStore;
import unnamed.MainDialogDismissListener;
import unnamed.MainRegisterCallback;
import unnamed.StatusBarTintHelper;

@EActivity(R.layout.activity_main)
public class MainActivity extends QiuActivity implements AMapLocationListener {
    private static final String TAG2 = MainActivity.class.getSimpleName();
    public static final String KEY_NOT_CHECK_VERSION = "key_not_checkversion";
    /**
     * Static so other classes can reach it. It stays null until initShareService runs in onCreate,
     * and onActivityResult relies on that having happened.
     */
    public static UMSocialService shareService = null;
    /**
     * Assigned in onCreate after initPush, which is why initPush calls getPerf() directly;
     * onLocationChanged writes through this field.
     */
    KeyValueStore perf;
    public AMapLocationClient locationClient = null; //定位的客户端
    public AMapLocationClientOption locationOption = null;//定位的配置
    PushAgent pushAgent = null;//推送代理
    public IUmengRegisterCallback pushCallback = new MainRegisterCallback(this);
    private NewMessageBroadcastReceiver newMessageReceiver = new NewMessageBroadcastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before super.onCreate.
        setStatusBarColor(this, R.color.app_action_bar_bg);
        super.onCreate(savedInstanceState);
        initPush();
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);
        this.perf = getPerf();
        AppointPrefs.onAppStart(this);
        startLocation();
        initShareService();
        registerNewMessageReceiver();
    }

    /** The chat SDK announces each new message with an ordered broadcast of its own action. */
    private void registerNewMessageReceiver() {
        IntentFilter filter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        // Priority 3 places this receiver among others for the same ordered broadcast. On API 33
        // and above it is registered as not exported, so it receives only from this app and the
        // system.
        filter.setPriority(3);
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(newMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(newMessageReceiver, filter);
    }

    //初始化分享服务
    private void initShareService() {
        shareService = UMServiceFactory.getUMSocialService("com.umeng.login");
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // Translucency is requested only on API 19 and above, but the tint helper is applied on
        // every version.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(activity, true);
        }

        StatusBarTintHelper tintHelper = new StatusBarTintHelper(activity);
        tintHelper.setStatusBarTintEnabled(true);
        tintHelper.setStatusBarTintResource(colorRes);
    }

    @TargetApi(19)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int translucentStatusFlag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags
            // unchanged.
            params.flags |= translucentStatusFlag;
        } else {
            params.flags &= ~translucentStatusFlag;
        }

        window.setAttributes(params);
    }

    protected void onResume() {
        super.onResume();
        // The page name must match the one ended in onPause.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    /**
     * 初始化友盟信息推送
     */
    private void initPush() {
        this.pushAgent = PushAgent.getInstance(this);
        this.pushAgent.onAppStart();
        // Push stays enabled when the preference was never stored, because the default here is
        // true.
        boolean message = getPerf().getBoolean(R.string.message_push_enable, true);
        if (message) {
            this.pushAgent.enable(this.pushCallback);
            this.pushAgent.setDebugMode(false);
            this.pushAgent.setMergeNotificaiton(false);
        } else {
            this.pushAgent.disable();
        }
    }

    @AfterViews
    public void navigateToWelcome() {
        /*收到了踢出用户的通知*/
        if (getIntent().getBooleanExtra("isAnotherDeviceLogin", false)) {
            // The dialog is shown before the page jump, and the welcome page is opened either way.
            DialogUtil.showMessage(
                    "您的账号已在其他设备登陆！",
                    "我知道了",
                    this,
                    new MainDialogDismissListener(this));
        }

        // The welcome page gets no back operation and replaces without animation into this
        // activity's own container.
        WelcomeFragment welcomeFragment = FragmentFactory.create(WelcomeFragment.class);
        welcomeFragment.setBackOp(null);

        FragmentPageBuilder builder = new FragmentPageBuilder();
        builder.setAnimated(false);
        builder.setPage(welcomeFragment).setManager(getSupportFragmentManager()).setContainerId(getFragmentContainerId()).create().jump(0);
    }

    private void startLocation() {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        // Requests a one-shot, high-accuracy fix with an address, an active Wi-Fi scan, and mock
        // locations refused.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(true);
        locationOption.setWifiActiveScan(true);
        locationOption.setMockEnable(false);
        //数据更新时间间隔
        locationOption.setInterval(30000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.print("Main------------onActivityResult------------");
        // shareService must already be set by onCreate. When no handler matches requestCode, the
        // result is not forwarded.
        UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Error code 0 marks a successful fix; a null or failed fix leaves the previously saved
        // values in place. Coordinates are stored in their String.valueOf form, so 30.5 becomes
        // "30.5".
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            this.perf.putString(R.string.latitude, String.valueOf(aMapLocation.getLatitude()));
            this.perf.putString(R.string.longitude, String.valueOf(aMapLocation.getLongitude()));
            this.perf.putString(R.string.gao_de_city_id, aMapLocation.getAdCode());
            this.perf.putString(R.string.user_address, aMapLocation.getAddress());
        }
    }

    protected void onDestroy() {
        // The app kill is recorded first. unregisterReceiver pairs with the registration made in
        // onCreate, and the location client is released only if startLocation created it.
        AppointPrefs.onAppKill(this);
        unregisterReceiver(newMessageReceiver);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }
}
