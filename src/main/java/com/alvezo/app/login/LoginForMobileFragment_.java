/*
 * A subclass of LoginForMobileFragment that reads its arguments, builds its view and binds it.
 * onCreate registers the fragment with its own OnViewChangedNotifier and copies the message type
 * out of the arguments before the base onCreate runs. onViewCreated fires the notifier.
 * onViewChanged then assigns the view fields, attaches a click listener to each view that exists
 * and calls init last. The nested builder writes the same argument key that injectArguments reads.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.LoginMobileBackClickListener;
import unnamed.LoginLayoutClickListener;
import unnamed.ResetPasswordClickListener;
import unnamed.LoginButtonClickListener;
import unnamed.ShowPasswordClickListener;
import unnamed.ClearUserNameClickListener;
import unnamed.ClearPasswordClickListener;
import unnamed.RegisterClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginForMobileFragment_ extends LoginForMobileFragment implements HasViews, OnViewChangedListener {

    /**
     * Same text as the literal key used by injectArguments and the builder, so both spellings
     * reach the same bundle entry.
     */
    public final static String MSG_TYPE_ARG_KEY = "NOTIFICATION_MSGTYPE";
    private View rootView;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap makes the register call below land on this fragment's own notifier;
        // the previous notifier is restored once the base onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, which is why every lookup in
        // onViewChanged is checked for null.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the base class supplies no view; attachToRoot is false because
            // the fragment manager adds it.
            rootView = inflater.inflate(R.layout.fragment_login_for_mobile_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so msgType is already set when the base onCreate executes.
        injectArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public static LoginForMobileFragmentBuilder builder() {
        return new LoginForMobileFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Fields are assigned first because init, called last, uses the edit texts; an id missing
        // from the layout leaves its field null.
        this.clearPasswordButton = ((ImageButton) finder.internalFindViewById(R.id.clear_password));
        this.userNameEditText = ((EditText) finder.internalFindViewById(R.id.userName));
        this.passwordEditText = ((EditText) finder.internalFindViewById(R.id.password));
        this.loginButton = ((TextView) finder.internalFindViewById(R.id.login));
        this.clearUserNameButton = ((ImageButton) finder.internalFindViewById(R.id.clearUserName));
        this.showPasswordButton = ((ImageButton) finder.internalFindViewById(R.id.show_password));

        View backView = finder.internalFindViewById(R.id.backBtn);
        if (backView != null) {
            backView.setOnClickListener(new LoginMobileBackClickListener(this));
        }
        View layoutView = finder.internalFindViewById(R.id.linearlayout_click);
        if (layoutView != null) {
            layoutView.setOnClickListener(new LoginLayoutClickListener(this));
        }
        View resetPasswordView = finder.internalFindViewById(R.id.go_to_reset_password);
        if (resetPasswordView != null) {
            resetPasswordView.setOnClickListener(new ResetPasswordClickListener(this));
        }
        // These buttons reuse the fields just assigned instead of looking the ids up again.
        if (this.loginButton != null) {
            this.loginButton.setOnClickListener(new LoginButtonClickListener(this));
        }
        if (this.showPasswordButton != null) {
            this.showPasswordButton.setOnClickListener(new ShowPasswordClickListener(this));
        }
        if (this.clearUserNameButton != null) {
            this.clearUserNameButton.setOnClickListener(new ClearUserNameClickListener(this));
        }
        if (this.clearPasswordButton != null) {
            this.clearPasswordButton.setOnClickListener(new ClearPasswordClickListener(this));
        }
        View registerView = finder.internalFindViewById(R.id.registerBtn);
        if (registerView != null) {
            registerView.setOnClickListener(new RegisterClickListener(this));
        }
        init();
    }

    /**
     * 从参数中读取通知消息类型
     */
    private void injectArguments() {
        Bundle args = getArguments();
        // msgType keeps its current value when there are no arguments or the key is absent; a key
        // that is present but maps to null sets it to null.
        if ((args != null) && (args.containsKey("NOTIFICATION_MSGTYPE")))
            this.msgType = args.getString("NOTIFICATION_MSGTYPE");
    }

    public static class LoginForMobileFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        /**
         * Returns the builder so calls can be chained before buildFragment.
         */
        public LoginForMobileFragmentBuilder setNotificationMsgType(String paramString) {
            this.args.putString("NOTIFICATION_MSGTYPE", paramString);
            return this;
        }

        /**
         * Always creates the subclass, so argument injection and view binding run.
         */
        public LoginForMobileFragment buildFragment() {
            LoginForMobileFragment_ fragment_ = new LoginForMobileFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
