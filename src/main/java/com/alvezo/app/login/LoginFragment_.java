package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.OnViewChangedListener;
import unnamed.MobileLoginClickListener;
import unnamed.QqLoginClickListener;
import unnamed.SinaLoginClickListener;
import unnamed.ViewFinder;
import unnamed.ViewInjector;
import unnamed.WechatLoginClickListener;

public final class LoginFragment_ extends LoginFragment implements ViewFinder, OnViewChangedListener {

    private View rootView;

    private final ViewInjector viewNotifier = new ViewInjector();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewInjector previousNotifier = ViewInjector.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewInjector.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        ViewInjector.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public static LoginFragmentBuilder builder() {
        return new LoginFragmentBuilder();
    }

    @Override
    public void onViewChanged(ViewFinder finder) {

        View qqLoginView = finder.findViewById(R.id.QQLoginBtn);
        if (qqLoginView != null) {
            qqLoginView.setOnClickListener(new QqLoginClickListener(this));
        }
        View sinaLoginView = finder.findViewById(R.id.sinaLoginBtn);
        if (sinaLoginView != null) {
            sinaLoginView.setOnClickListener(new SinaLoginClickListener(this));
        }
        View mobileLoginView = finder.findViewById(R.id.mobileLoginLayout);
        if (mobileLoginView != null) {
            mobileLoginView.setOnClickListener(new MobileLoginClickListener(this));
        }
        View wechatLoginView = finder.findViewById(R.id.wechatLoginBtn);
        if (wechatLoginView != null) {
            wechatLoginView.setOnClickListener(new WechatLoginClickListener(this));
        }
        init();
    }

    public static class LoginFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public LoginFragment buildFragment() {
            LoginFragment_ fragment_ = new LoginFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
