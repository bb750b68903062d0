/*
 * Phone registration screen: the user enters a phone number, requests an SMS code, then submits
 * the code and a password. Requesting a code runs as a chain: checkUser sends the number first,
 * and sendCode is private but reachable through the static startSendCode for listener code.
 * registerSmsObserver watches the SMS provider to fill the code field and starts the 60-second
 * countdown. resetSendButton and goToPerfectInfo restore the send button. After checkCode,
 * goToPerfectInfo opens PerfectUserInfoFragment with phone, password, invitation code and the
 * registerType, openId, nickName and headUrl arguments.
 */
package com.alvezo.app.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.WebViewFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.login.CheckCodeRequest;
import com.alvezo.app.model.request.login.CheckUserRequest;
import com.alvezo.app.model.request.login.GetCodeRequest;
import com.alvezo.app.model.response.login.CheckCodeResponse;
import com.alvezo.app.model.response.login.GetCodeResponse;
import com.elvitor.framework.exception.ClientException;

import org.androidannotations.annotations.UiThread;

import unnamed.AppResponse;
import unnamed.CheckUserResponseListener;
import unnamed.RegisterErrorListener;
import unnamed.GetCodeResponseListener;
import unnamed.GetCodeErrorListener;
import unnamed.RegisterPhoneTextWatcher;
import unnamed.RegisterCountdownTimer;
import unnamed.CheckCodeResponseListener;
import unnamed.CheckCodeErrorListener;
import unnamed.RegisterSelectedListener;
import unnamed.FragmentPageBuilder;
import unnamed.SmsCodeObserver;
import unnamed.ClickGuard;
import unnamed.KeyboardUtil;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 手机注册
 *
 */
@EFragment(value = R.layout.fragment_register)
public class RegisterFragment extends QiuFragment {

    @ViewById(value = R.id.phone_number)
    public EditText phoneEt;
    @ViewById(value = R.id.tv_unable_number)
    TextView unableNumberTv;

    @ViewById(value = R.id.sms_captcha)
    EditText captchaEt;
    @ViewById(value = R.id.invitationEt)
    EditText invitationEt;
    @ViewById(value = R.id.register_pwd)
    EditText passwordEt;
    @ViewById(value = R.id.sms_register)
    public Button registerBtn;

    @FragmentArg
    String registerType;
    @FragmentArg
    String headUrl;
    @FragmentArg
    String nickName;
    @FragmentArg
    String openId;

    /**
     * The countdown runs for 60 000 ms in 1000 ms steps, so it delivers about 60 ticks before it
     * finishes.
     */
    public CountDownTimer countDownTimer = new RegisterCountdownTimer(this, 60 * 1000, 1000);
    /**
     * Registered in registerSmsObserver and unregistered either when a new one replaces it or in
     * onDestroy.
     */
    private SmsCodeObserver smsObserver;

    @Override
    public void onDestroy() {
        // Unregistering needs the activity's ContentResolver, so it is skipped when the fragment
        // is no longer attached.
        if (smsObserver != null && getActivity() != null) {
            getActivity().getContentResolver().unregisterContentObserver(smsObserver);
            smsObserver = null;
        }
        super.onDestroy();
    }

    /**
     * 供外部监听调用的获取验证码入口
     */
    public static void startSendCode(RegisterFragment fragment) {
        fragment.sendCode();
    }

    /**
     * 供外部监听调用的恢复获取验证码按钮入口
     */
    public static void resetSendButton(RegisterFragment fragment) {
        fragment.resetSendButtonState();
    }

    /**
     * Only the length is checked. "" gives "请输入手机号", a 10-character entry gives the format
     * message, and any entry of 11 or more characters passes. Every failure goes through
     * showError, which also re-enables the send button.
     */
    private boolean validatePhone() {
        boolean result = false;
        if (phoneEt.getText().toString().length() == 0) {
            showError("请输入手机号");
        } else if (phoneEt.getText().toString().length() < 11) {
            showError("手机号码格式不正确!");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 验证手机号格式正确后，再检查该手机号
     */
    @Click(R.id.sms_register)
    public void onSendCodeClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (validatePhone()) {
            KeyboardUtil.hideKeyboard(getActivity(), phoneEt);
            // The number is checked with the server before any code is sent. That response's
            // listener decides whether sending continues.
            checkUser();
        }
    }

    @UiThread
    public void setSendEnabled(boolean enable) {
        registerBtn.setEnabled(enable);
    }

    /**
     * 短信验证
     */
    @UiThread
    public void registerSmsObserver() {
        // Does nothing once the activity is gone or finishing, so a late callback cannot register
        // an observer on a dead activity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            //注册短信内容观察者，用于将验证码填入输入框
            if (smsObserver != null) {
                getActivity().getContentResolver().unregisterContentObserver(smsObserver);
            }
            smsObserver = new SmsCodeObserver(getActivity(), new Handler(), captchaEt);
            getActivity().getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
            // Only the background changes here. The enabled state is left to setSendEnabled and
            // resetSendButtonState.
            registerBtn.setBackgroundResource(R.drawable.shape_unclick_layout);
            countDownTimer.start();
        }
    }

    @Override
    public void addAnimForView(View targetView) {
        super.addAnimForView(targetView);
    }

    /**
     * 弹出键盘并初始化监听事件
     */
    @AfterViews
    public void initViews() {
        showKeyBoard(phoneEt);

        //监听手机号输入框
        phoneEt.addTextChangedListener(new RegisterPhoneTextWatcher(this));
    }

    private void checkUser() {
        CheckUserRequest request = new CheckUserRequest(getActivity());
        request.setPhone(phoneEt.getText().toString());

        loadData(request, AppResponse.class, new CheckUserResponseListener(this), new RegisterErrorListener(this));
    }

    private void sendCode() {
        try {
            GetCodeRequest requestParams = new GetCodeRequest(getActivity());
            requestParams.phone = phoneEt.getText().toString();

            // Results go to the listener objects. The catch below only covers exceptions raised
            // while building or starting the request.
            loadData(requestParams, GetCodeResponse.class, new GetCodeResponseListener(this), new GetCodeErrorListener(this));
        } catch (Exception e) {
            // ClientException error codes 1 and 2 end silently. Any other exception is shown
            // through showError, which also re-enables the send button.
            if (e instanceof ClientException && (((ClientException) e).getErrorCode() == 1 ||
                    ((ClientException) e).getErrorCode() == 2)) {
                return;
            }
            showError(e.getMessage());
        }
    }

    @UiThread
    public void showError(String error) {
        // Does nothing after the fragment has lost its activity, since the toast needs a live
        // context.
        if (getActivity() == null || getActivity().isFinishing())
            return;

        registerBtn.setEnabled(true);
        DialogUtil.showToast(error, getActivity());

    }


    @Click(R.id.backBtn)
    public void onBackClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        this.remove();
    }

    /**
     * 验证码+密码验证注册
     */
    @Click(R.id.register_next)
    public void onRegisterClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }

        // Checks run in order: phone, then code, then password. Only the first failure is shown,
        // and the server check starts only when all three pass.
        if (validatePhone()) {
            if (captchaEt.getText().toString().length() == 0) {
                showError("请输入验证码!");
            } else if (passwordEt.getText().toString().length() == 0) {
                showError("请输入密码");
            } else {
                checkCode();
            }
        }
    }

    private void checkCode() {
        try {
            CheckCodeRequest requestParams = new CheckCodeRequest(getActivity());
            requestParams.phone = phoneEt.getText().toString();
            requestParams.code = captchaEt.getText().toString();
            loadData(requestParams, CheckCodeResponse.class, new CheckCodeResponseListener(this), new CheckCodeErrorListener(this));
        } catch (Exception e) {
            if (e instanceof ClientException && (((ClientException) e).getErrorCode() == 1 ||
                    ((ClientException) e).getErrorCode() == 2)) {
                return;
            }
            // Unlike showError, showException does not re-enable the send button and does not
            // check whether the activity is still alive.
            showException(e);
        }
    }

    @UiThread
    public void showException(Exception e) {
        DialogUtil.showToast(e.getMessage(), getActivity());
    }

    /**
     * 恢复获取验证码按钮的状态
     */
    private void resetSendButtonState() {
        // The text is restored and the button re-enabled together, returning it to its state
        // before any code was requested.
        registerBtn.setText("获取验证码");
        registerBtn.setEnabled(true);
        //已经保存了这个TextView的默认边距,防止setBackgroundResource改变边距.
        int mLeft = registerBtn.getPaddingLeft();
        int mRight = registerBtn.getPaddingRight();
        registerBtn.setBackgroundResource(R.drawable.selector_sendmsg);
        // Left and right padding come back from the saved values. Top and bottom padding are set
        // to 0 instead of being restored.
        registerBtn.setPadding(mLeft, 0, mRight, 0);
    }


    @Click(R.id.userAgreementTv)
    public void onAgreementClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        FragmentPageBuilder nextPageBuilder = null;
        Bundle bundle = new Bundle();
        nextPageBuilder = new FragmentPageBuilder();
        String url = "http://" + getActivity().getResources().getString(R.string.host) + "/" + "policy/agreement";
        bundle.putString("mUrl", url);
        bundle.putString("title", "球球用户协议");
        nextPageBuilder.setArguments(bundle);
        nextPageBuilder.setPageClass(FragmentFactory.getPageClass(WebViewFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 跳转到用户信息完善界面，用户输入的手机号与密码也赋值给下个界面
     */
    @UiThread
    public void goToPerfectInfo() {
        // Stopping the countdown before leaving keeps the button in the restored state set by
        // resetSendButtonState.
        countDownTimer.cancel();
        resetSendButtonState();
        FragmentPageBuilder nextPageBuilder = null;
        Bundle bundle = new Bundle();
        nextPageBuilder = new FragmentPageBuilder();
        bundle.putString(PerfectUserInfoFragment_.KEY_PHONE, phoneEt.getText().toString());
        bundle.putString(PerfectUserInfoFragment_.KEY_PASSWORD, passwordEt.getText().toString());
        bundle.putString(PerfectUserInfoFragment_.KEY_REGISTER_TYPE, registerType);
        // "openid" is the same string as KEY_OPEN_ID. Missing values are sent as "", which
        // PerfectUserInfoFragment treats as empty, so a missing headUrl means the user must choose
        // an avatar there.
        bundle.putString("openid", openId == null ? "" : openId);
        bundle.putString(PerfectUserInfoFragment_.KEY_NICK_NAME, nickName == null ? "" : nickName);
        bundle.putString(PerfectUserInfoFragment_.KEY_HEAD_URL, headUrl == null ? "" : headUrl);
        String invitation = invitationEt.getText().toString();
        // The invitation code is trimmed so that stray spaces typed by the user are not sent to
        // the next page.
        invitation = invitation == null ? "" : invitation.trim();
        bundle.putString(PerfectUserInfoFragment_.KEY_INVITATION, invitation);
        nextPageBuilder.setArguments(bundle);
        // The bundle keys match what PerfectUserInfoFragment_ reads in injectFragmentArguments.
        // The page class comes from FragmentFactory, and the select listener is built with this
        // fragment.
        nextPageBuilder.setPageClass(FragmentFactory.getPageClass(PerfectUserInfoFragment.class))
                .setSelectListener(new RegisterSelectedListener(this))
                .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    /**
     * 关闭注册界面
     */
    @Click(R.id.loginBtn)
    public void onCloseClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        this.remove();
    }

}
