/*
 * A subclass of LoginFragment that builds its view and binds it. onCreate registers the fragment
 * with its own OnViewChangedNotifier, onCreateView keeps the root view, and onViewCreated fires
 * the notifier. onViewChanged then attaches listeners to whichever of the four login buttons exist
 * in the layout. It calls init last, which sets up the social service.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.MobileLoginClickListener;
import unnamed.QqLoginClickListener;
import unnamed.SinaLoginClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.WechatLoginClickListener;

public final class LoginFragment_ extends LoginFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the static notifier routes the register call to viewNotifier; the old notifier
        // is restored after the base onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so the lookups below are checked for
        // null.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the base class returns no view; with attachToRoot false, the
            // fragment manager adds the view.
            rootView = inflater.inflate(R.layout.fragment_login_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Later lookups return null instead of reaching the destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
    public void onViewChanged(HasViews finder) {

        View qqLoginView = finder.internalFindViewById(R.id.QQLoginBtn);
        if (qqLoginView != null) {
            qqLoginView.setOnClickListener(new QqLoginClickListener(this));
        }
        View sinaLoginView = finder.internalFindViewById(R.id.sinaLoginBtn);
        if (sinaLoginView != null) {
            sinaLoginView.setOnClickListener(new SinaLoginClickListener(this));
        }
        View mobileLoginView = finder.internalFindViewById(R.id.mobileLoginLayout);
        if (mobileLoginView != null) {
            mobileLoginView.setOnClickListener(new MobileLoginClickListener(this));
        }
        View wechatLoginView = finder.internalFindViewById(R.id.wechatLoginBtn);
        if (wechatLoginView != null) {
            wechatLoginView.setOnClickListener(new WechatLoginClickListener(this));
        }
        // init runs after the listeners are attached but before the view is shown, so
        // socialService is set by the time a social click can arrive.
        init();
    }

    public static class LoginFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public LoginFragment buildFragment() {
            // Creates the subclass so view binding and init run; args is the builder's bundle.
            LoginFragment_ fragment_ = new LoginFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
