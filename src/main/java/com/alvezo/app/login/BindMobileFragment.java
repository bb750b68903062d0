/*
 * Screen for entering a phone number and a verification code. bindListeners attaches text watchers
 * and focus listeners, and those report back through the static helpers, which set codeFilled and
 * phoneFilled and refresh the bind and clear buttons. The get-code button checks the phone and
 * sends GetCodeRequest through loadData; startCountDownFromFragment starts the one-minute
 * countdown that keeps that button disabled, and showMessage enables it again. The bind button
 * shows a dialog when either field is empty.
 */
package com.alvezo.app.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.login.GetCodeRequest;
import com.alvezo.app.model.response.login.GetCodeResponse;
import com.elvitor.framework.exception.ClientException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.CodeCountDownTimer;
import unnamed.DialogUtil;
import unnamed.GetCodeErrorCallback;
import unnamed.GetCodeSuccessCallback;
import org.androidannotations.annotations.EFragment;
import unnamed.MobileFocusListener;
import unnamed.MobileTextWatcher;
import org.androidannotations.annotations.Click;
import unnamed.ResetSuccessDialogListener;
import unnamed.VerifyCodeFocusListener;
import unnamed.VerifyCodeTextWatcher;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_bind_mobile_layout)
public class BindMobileFragment extends QiuFragment {

    @ViewById(R.id.verify_code)
    public EditText verifyCodeEt;
    @ViewById(R.id.get_verify_code)
    public Button getVerifyCodeBtn;
    @ViewById(R.id.mobileEt)
    public EditText mobileEt;
    @ViewById(R.id.clear_password)
    ImageButton clearPasswordBtn;
    @ViewById(R.id.show_password)
    ImageButton showPasswordBtn;
    @ViewById(R.id.bindMobileBtn)
    public Button bindMobileBtn;
    private boolean sendCodeAllowed;
    /**
     * Set through setCodeFilled and setPhoneFilled; updateBindButton enables binding only when
     * both are true.
     */
    private boolean codeFilled;
    private boolean phoneFilled;

    /**
     * 60000 ms in total with a 1000 ms interval, so it ticks about once a second for one minute;
     * started in startCountDown and cancelled in showResetSuccessDialog.
     */
    CountDownTimer countDownTimer = new CodeCountDownTimer(this,60 * 1000, 1000);
    private TextWatcher verifyCodeWatcher = new VerifyCodeTextWatcher(this);
    private TextWatcher phoneWatcher = new MobileTextWatcher(this);

    @AfterViews
    void bindListeners() {
        verifyCodeEt.addTextChangedListener(verifyCodeWatcher);
        verifyCodeEt.setOnFocusChangeListener(new VerifyCodeFocusListener(this));

        mobileEt.addTextChangedListener(phoneWatcher);
        mobileEt.setOnFocusChangeListener(new MobileFocusListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        try {
            // Also reached from onGetCodeClick, which runs the fast-click and phone checks first.
            if (!validatePhone()) return;

            GetCodeRequest request = new GetCodeRequest(getActivity());
            // The phone is sent exactly as typed, without trimming.
            request.phone = mobileEt.getText().toString();
            loadData(request, GetCodeResponse.class, new GetCodeSuccessCallback(this), new GetCodeErrorCallback(this));
        } catch (Exception e) {
            // A ClientException with code 1 or 2 ends here with no message; any other failure goes
            // to showMessage, which also enables the get-code button again.
            if (e instanceof ClientException) {
                if (((ClientException) e).getErrorCode() == 1
                        || ((ClientException) e).getErrorCode() == 2) {
                    return;
                }
            }
            showMessage(e.getMessage());
        }
    }

    public void setBindButtonEnabled(boolean enable){
        bindMobileBtn.setEnabled(enable);
    }

    /**
     * 开始验证按钮计数
     */
    private void startCountDown() {
        // Disabling before the timer starts keeps a second tap from sending another request during
        // the countdown; top and bottom padding become zero while left and right padding are kept.
        getVerifyCodeBtn.setEnabled(false);
        countDownTimer.start();
        int paddingLeft = getVerifyCodeBtn.getPaddingLeft();
        int paddingRight = getVerifyCodeBtn.getPaddingRight();
        getVerifyCodeBtn.setPadding(paddingLeft, 0, paddingRight, 0);
    }



    /**
     * 显示密码重置后弹窗提示
     */
    private void showResetSuccessDialog() {
        // Cancelled first so no further ticks run while the dialog is shown.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        showDialog("重置密码成功", "确定", null, new ResetSuccessDialogListener(this));
    }

    /**
     * 获取验证码
     */
    @Click(R.id.get_verify_code)
    public void onGetCodeClick() {
        if (ClickGuard.isFastClick()) return;
        if (!validatePhone()) return;
        requestVerifyCode();
    }

    /**
     * 验证手机号合法性
     */
    private boolean validatePhone() {
        // Only the length is checked: an empty field asks for a number, fewer than 11 characters
        // reports a bad format, and 11 or more characters pass whatever they are. For example
        // "1380013800" has 10 characters and fails.
        boolean res = true;
        if (mobileEt.getText().toString().length() == 0) {
            res = false;
            showMessage("请输入手机号");
        } else if (mobileEt.getText().toString().length() < 11) {
            res = false;
            showMessage("手机号码格式不正确!");
        }
        return res;
    }

    public void showMessage(String msg){
        // Does nothing when the fragment is detached or its activity is finishing, so the get-code
        // button keeps its current state then.
        if(getActivity() == null || getActivity().isFinishing()) return ;
        getVerifyCodeBtn.setEnabled(true);
        DialogUtil.showMessage(msg,getActivity());
    }

    @Click(R.id.bindMobileBtn)
    public void onBindClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The code is checked first, so with both fields empty only the code dialog appears; both
        // checks trim, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(verifyCodeEt.getText().toString().trim())) {
            showDialog("验证码错误", "确定", null, null);
        } else if (TextUtils.isEmpty(mobileEt.getText().toString().trim())) {
            showDialog("请输入新密码", "确定", null, null);
        }
    }

    @Click(R.id.clear_password)
    public void onClearClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Clears the mobile field and hides the clear button together.
        mobileEt.setText("");
        clearPasswordBtn.setVisibility(View.GONE);
    }

    private void readVerifyCode() {
        verifyCodeEt.getText().toString();
    }

    public static void refreshBindButton(BindMobileFragment bindMobileFragment) {
        bindMobileFragment.readVerifyCode();
    }


    /**
     * Static accessors give the listener and callback classes access to private state; each setter
     * returns the value it was given.
     */
    public static boolean setCodeFilled(BindMobileFragment bindMobileFragment, boolean b) {
        bindMobileFragment.codeFilled = b;
        return b;
    }

    public static void updateClearVisibilityFromFragment(BindMobileFragment bindMobileFragment) {
        bindMobileFragment.updateClearVisibility();
    }

    public static boolean setPhoneFilled(BindMobileFragment bindMobileFragment, boolean b) {
        bindMobileFragment.phoneFilled = b;
        return b;
    }

    private void updateClearVisibility() {
        // The clear button shows only while the mobile field has text and holds focus.
        if (!TextUtils.isEmpty(mobileEt.getText().toString()) && mobileEt.isFocused()) {
            clearPasswordBtn.setVisibility(View.VISIBLE);

        } else {
            clearPasswordBtn.setVisibility(View.GONE);
        }
    }

    public boolean isValidPassword(final String password) {
        // Accepts 6 to 12 ASCII letters or digits and nothing else: "abc123" matches, while
        // "abc12" (5 characters) and "abc_123" do not. The pattern is compiled again on each call.
        String regEx = "^[0-9a-zA-Z]{6,12}$";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }



    public static void startCountDownFromFragment(BindMobileFragment bindMobileFragment) {
        bindMobileFragment.startCountDown();
    }


    public static void updateBindButtonFromFragment(BindMobileFragment bindMobileFragment) {
        bindMobileFragment.updateBindButton();
    }

    /**
     * 设置绑定按钮状态
     */
    private void updateBindButton() {
        // Both flags must be true; background and enabled state change together so they stay in
        // step.
        if (codeFilled && phoneFilled ) {
            bindMobileBtn.setBackgroundResource(R.drawable.bg_button_selector);
            bindMobileBtn.setEnabled(true);
        } else {
            bindMobileBtn.setBackgroundResource(R.drawable.shape_button_common_unenable);
            bindMobileBtn.setEnabled(false);
        }
    }

}
