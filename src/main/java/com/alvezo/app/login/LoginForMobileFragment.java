/*
 * Phone-number login screen. It checks the user name and password fields, builds a LoginRequest
 * with the encrypted password and sends it through loadData, whose success and error callbacks
 * hold this fragment. Once the views exist, text watchers and focus listeners are attached, and
 * the two update methods show or hide the clear buttons. Other clicks open the reset password or
 * register page through FragmentPageBuilder, toggle password visibility or hide the keyboard, and
 * loginSuccess passes a successful login on to the select listener.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.model.request.login.LoginRequest;
import com.alvezo.app.model.response.login.LoginResponse;
import com.umeng.analytics.MobclickAgent;

import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import org.androidannotations.annotations.AfterViews;
import unnamed.EncryptUtil;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import unnamed.KeyboardUtil;
import unnamed.LoginErrorCallback;
import unnamed.LoginSuccessCallback;
import org.androidannotations.annotations.Click;
import unnamed.PasswordFocusListener;
import unnamed.PasswordTextWatcher;
import unnamed.RegisterResultCallback;
import unnamed.ResetPasswordCallback;
import unnamed.UserNameFocusListener;
import unnamed.UserNameTextWatcher;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_login_for_mobile_layout)
public class LoginForMobileFragment extends QiuFragment implements View.OnTouchListener {
    public static final String TAG = LoginForMobileFragment.class.getSimpleName();
    /** 用户名输入框 */
    @ViewById(R.id.userName)
    public EditText userNameEditText;
    /** 清除用户名的按钮 */
    @ViewById(R.id.clearUserName)
    ImageButton clearUserNameButton;
    /** 密码输入框 */
    @ViewById(R.id.password)
    public EditText passwordEditText;
    /** 清除密码的按钮 */
    @ViewById(R.id.clear_password)
    ImageButton clearPasswordButton;
    /** 显示密码的按钮 */
    @ViewById(R.id.show_password)
    ImageButton showPasswordButton;
    /** 登录按钮 */
    @ViewById(R.id.login)
    TextView loginButton;
    /** 用户名输入框是否获取焦点 */
    private boolean userNameFocused;
    /** 密码输入框是否获取焦点 */
    private boolean passwordFocused;
    /** 是否显示密码 */
    private boolean passwordVisible;
    /** 发起登录请求 */
    private LoginRequest loginRequest;
    /** 上次的点击时间 */
    private long lastClickTime = 0L;
    private Handler handler =new Handler();
    private TextWatcher userNameWatcher=new UserNameTextWatcher(this);
    private TextWatcher passwordWatcher=new PasswordTextWatcher(this);
    /**
     * Filled from the fragment arguments by the subclass before the base onCreate runs; stays null
     * when the arguments lack that key.
     */
    @FragmentArg
    public String msgType;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    /**
     * Runs only after the view fields are bound, since it uses both edit texts; the watchers are
     * fields, so one instance of each is reused.
     */
    @AfterViews
    void init() {
        //拉起键盘
        showKeyBoard(userNameEditText);
        // 为用户名输入框添加监听事件
        userNameEditText.addTextChangedListener(userNameWatcher);
        userNameEditText.setOnFocusChangeListener(new UserNameFocusListener(this));
        // 为密码输入框添加监听事件
        passwordEditText.addTextChangedListener(passwordWatcher);
        passwordEditText.setOnFocusChangeListener(new PasswordFocusListener(this));
    }
@Click(R.id.backBtn)
    public void onBackClick(){
  remove();
}
    public void login2() {
        // The checks run in order, so an empty user name is reported even when the password is
        // empty too. isEmpty sees the untrimmed text, so a name of only spaces passes and is then
        // sent as an empty string after trim.
        if(TextUtils.isEmpty(userNameEditText.getText().toString())){
            showDialog("用户名不能为空", "确定", null,null);
        }else if (TextUtils.isEmpty(passwordEditText.getText().toString())){
            showDialog("密码不能为空", "确定", null,null);
        }else {
            loginRequest = new LoginRequest(getActivity());
            String name=userNameEditText.getText().toString().trim();
            loginRequest.phone=name;
            String password=passwordEditText.getText().toString().trim();
            // The trimmed password goes through EncryptUtil.encrypt, a fixed suffix is appended,
            // and the whole is encrypted again. Only this value is sent, while the success
            // callback gets the name and the trimmed password before encryption.
            loginRequest.password = EncryptUtil.encrypt(EncryptUtil.encrypt(password) + "PASSWORD_SALT_PLACEHOLDER");
            loginRequest.type = "phone";
            loginRequest.platform="2";
            loadData(loginRequest,LoginResponse.class,new LoginSuccessCallback(this,name,password),new LoginErrorCallback(this));
        }
    }

    @Override
    public void loginSuccess(){
        // Notifies only when a select listener is set, so a page opened without one ignores the
        // success.
        if (getSelectListener()!=null){
            notifySelected("loginSuccess");
        }
    }
    @Click(R.id.clearUserName)
    public void onClearUserNameClick() {
        // A click that ClickGuard.isFastClick reports is dropped; the same guard fronts the other
        // button handlers.
        if (ClickGuard.isFastClick()) {
            return;
        }
        userNameEditText.setText("");
        clearUserNameButton.setVisibility(View.GONE);
    }
    @Click(R.id.show_password)
    public void onShowPasswordClick(){
        if(ClickGuard.isFastClick()){
            return;
        }
        passwordVisible=!passwordVisible;
        if(passwordVisible) {
            showPasswordButton.setBackgroundResource(R.drawable.delete_btn);// 显示密码
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            showPasswordButton.setBackgroundResource(R.drawable.hide_password);// 隐藏密码
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Changing the transformation method can move the cursor, so it is put back at the trimmed
        // length. With trailing spaces it lands before them, for example "ab  " puts it at 2.
        passwordEditText.setSelection(passwordEditText.getText().toString().trim().length());
    }
    @Click(R.id.clear_password)
    public void onClearPasswordClick() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        passwordEditText.setText("");
        clearPasswordButton.setVisibility(View.GONE);
    }
    @Click(R.id.login)
    public void onLoginClick(){
        if(ClickGuard.isFastClick()){
            return;
        }
        login2();
    }

    @Click(R.id.go_to_reset_password)
    public void onResetPasswordClick(){
         // 重置密码
            FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
            // Unlike the register page, this one opens with jump(3), and its result comes back
            // through ResetPasswordCallback.
            fragmentLauncher.setPage(FragmentFactory.create(ResetPasswordFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).setSelectListener(new ResetPasswordCallback(this))
                    .create().jump(3);
    }

    /**
     * 更新清除用户名按钮的状态<br>
     * 当用户名输入框有值并且获取了焦点时显示删除图标，否则隐藏
     */
    public void updateClearUserNameButton() {
        // Example: with text "abc" but focus in the password field, the button is hidden; it shows
        // only when both conditions hold.
        if(!TextUtils.isEmpty(userNameEditText.getText().toString()) && userNameEditText.isFocused()){
            clearUserNameButton.setVisibility(View.VISIBLE);
        }else {
            clearUserNameButton.setVisibility(View.GONE);
        }
    }
    /**
     * 更新清除密码按钮的状态<br>
     * 当密码输入框有值并且获取了焦点时显示删除图标，否则隐藏
     */
    public void updateClearPasswordButton() {
        // Same rule as the user name button, applied to the password field.
        if(!TextUtils.isEmpty(passwordEditText.getText().toString()) && passwordEditText.isFocused()){
            clearPasswordButton.setVisibility(View.VISIBLE);
        }else {
            clearPasswordButton.setVisibility(View.GONE);
        }
    }

    @Click(R.id.registerBtn)
    public void onRegisterClick(){
            // The analytics event is sent on every click, since this handler has no fast-click
            // guard.
            MobclickAgent.onEvent(getActivity(), UMengEvents.register_from_phone.name());


            FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
            Bundle args = new Bundle();
            // registerType is the same key LoginFragment.requestLogin reads from the bundles it is
            // given.
            args.putString("registerType", "phone");
            fragmentLauncher.setArguments(args);
            fragmentLauncher.setPage(FragmentFactory.create(RegisterFragment.class))
                    .setSelectListener(new RegisterResultCallback(this))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
    }

    /**
     * 按下时收起软键盘
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a press hides the keyboard, but returning true consumes every touch event, so the
        // view never handles moves or releases itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtil.hideKeyboard(getActivity());
        }
        return true;
    }
    @Click(R.id.linearlayout_click)
    public void onLayoutClick(){
        KeyboardUtil.hideKeyboard(getActivity());
    }
}
