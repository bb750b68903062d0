/*
 * Settings screen whose buttons open sub-pages, send the user's saved location, or log out. Six
 * buttons each open a page through FragmentPageBuilder and the activity's support fragment
 * manager. Another button sends a LastOnlineTimeRequest with the saved login token.
 * uploadLocation, an override of the base class, reads the saved coordinates and either sends them
 * with the token or, if either one is empty or zero, sends a logout request. Each request goes
 * through loadData with data and error listener objects that hold this fragment. The static
 * performLogout lets code holding a fragment reference start that logout.
 */
package com.alvezo.app.mine;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.login.UploadLocationRequest;
import com.alvezo.app.model.request.mine.LastOnlineTimeRequest;
import com.alvezo.app.model.request.mine.LoginOutRequest;

import unnamed.AppResponse;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.SetLoginOutDataListener;
import unnamed.SetLoginOutErrorListener;
import unnamed.SetUploadLocationDataListener;
import unnamed.SetUploadLocationErrorListener;
import unnamed.SetUploadTimeDataListener;
import unnamed.SetUploadTimeErrorListener;

/**
 * 设置界面
 */
@EFragment(R.layout.fragment_set)
public class SetFragment extends QiuFragment {

    /**
     * 退出登录
     *
     * @param fragment
     */
    public static void performLogout(final SetFragment fragment) {
        // Static entry point so code holding the fragment can run the private logout2.
        fragment.logout2();
    }

    /////////////// 事件处理 ///////////////////////
    /**
     * 打开个人信息界面
     */
    @Click(R.id.userinfoSetBtn)
    public void openUserInfoSet() {
        // Every handler here first drops taps that ClickGuard reports as too quick after the last
        // one.
        if (ClickGuard.isFastClick()) {
            return;
        }

        // A new builder is made for each tap; FragmentFactory supplies the page class and the
        // activity's support fragment manager performs the jump.
        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setPageClass(FragmentFactory.getPageClass(UserInfoSetFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 打开用户状态界面
     */
    @Click(R.id.userStatusSetBtn)
    public void openUserStatusSet() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setPageClass(FragmentFactory.getPageClass(UserStatusSetFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 打开消息设置界面
     */
    @Click(R.id.messageSetBtn)
    public void openMessageSet() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setPageClass(FragmentFactory.getPageClass(MessageSetFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 打开修改密码界面
     */
    @Click(R.id.changePasswordBtn)
    public void openUpdatePassword() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setPageClass(FragmentFactory.getPageClass(UpdatePasswordFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 打开黑名单界面
     */
    @Click(R.id.blacklistSettingBtn)
    public void openBlacklist() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setPageClass(FragmentFactory.getPageClass(BlacklistFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 打开关于我们界面
     */
    @Click(R.id.aboutUsSetBtn)
    public void openAboutUs() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setPageClass(FragmentFactory.getPageClass(AboutUsFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 最近在线点击事件
     */
    @Click(R.id.uploadLocationBtn)
    public void onLastOnlineClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        // Only sends the request; its outcome is handled by the listener objects built in
        // requestLastOnlineTime.
        requestLastOnlineTime();
    }

    /**
     * 请求最后上线时间
     */
    private void requestLastOnlineTime() {
        LastOnlineTimeRequest locationRequest = new LastOnlineTimeRequest(
                getActivity());
        // The request carries only the saved login token, read from preferences.
        locationRequest.setToken(getPerf()
                .getString(R.string.login_token));
        // The reply is parsed as the generic AppResponse and handed to the SetUploadLocation
        // listener pair.
        loadData(locationRequest, AppResponse.class, new SetUploadLocationDataListener(this),
                new SetUploadLocationErrorListener(this));
    }

    /**
     * 上传用户位置
     */
    @Override
    public void uploadLocation() {
        // Does nothing when the fragment has no activity, since both the preferences and the
        // request need it.
        if (getActivity() != null) {
            String latitude = getPerf()
                    .getString(R.string.latitude);
            String longitude = getPerf()
                    .getString(R.string.longitude);
            // Each coordinate must be non-empty and parse to a non-zero value. "31.2" or "-3.5"
            // passes, while "0" leads to logout. Non-numeric text makes parseDouble throw
            // NumberFormatException.
            if (latitude != null && !latitude.equals("")
                    && Double.parseDouble(latitude) != 0) {
                // Longitude is checked only after latitude passes, and by the same rules; a valid
                // latitude with an empty longitude reaches the inner else branch.
                if (longitude != null && !longitude.equals("")
                        && Double.parseDouble(longitude) != 0) {
                    UploadLocationRequest locationRequest = new UploadLocationRequest(
                            getActivity());
                    // Coordinates are sent as the same strings read from preferences, not as
                    // parsed numbers.
                    locationRequest.setLat(latitude);
                    locationRequest.setLon(longitude);
                    locationRequest.setToken(getPerf()
                            .getString(R.string.login_token));
                    // The reply is parsed as AppResponse and handed to the SetUploadTime listener
                    // pair.
                    loadData(locationRequest, AppResponse.class, new SetUploadTimeDataListener(this),
                            new SetUploadTimeErrorListener(this));
                } else {
                    // Both failing branches end the same way, with a logout request.
                    logout2();
                }
            } else {
                logout2();
            }
        }
    }

    /**
     * 关闭本界面
     */
    @Click(R.id.backBtn)
    public void closeFragment() {
        // Closes this screen through the base class's remove.
        remove();
    }

    /**
     * 退出登录
     */
    private void logout2() {
        LoginOutRequest request = new LoginOutRequest(getActivity());
        // Logout sends the saved login token, read from preferences.
        request.setToken(getPerf().getString(R.string.login_token));
        // Local cleanup is left to the SetLoginOut listener pair; this method only sends the
        // request.
        loadData(request, AppResponse.class,
                new SetLoginOutDataListener(this),
                new SetLoginOutErrorListener(this));
    }

}
