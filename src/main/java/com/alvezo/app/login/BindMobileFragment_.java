/*
 * Subclass of BindMobileFragment that hooks view binding into the fragment lifecycle. onCreate
 * registers this fragment with its own notifier, onCreateView keeps the root view, and
 * onViewCreated fires onViewChanged, which assigns the six view fields, attaches three click
 * listeners and then calls bindListeners. Lookups go through the stored root view, so they return
 * null before onCreateView and after onDestroyView.
 */
package com.alvezo.app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.alvezo.app.R;

import unnamed.BindButtonClickListener;
import unnamed.ClearPasswordClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.GetCodeClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BindMobileFragment_
        extends BindMobileFragment
        implements HasViews,
                OnViewChangedListener {

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewHelper makes the registration in inject go to this instance; the
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(viewHelper);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldViewInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        return (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The base class's view wins if it returns one; otherwise the bind-mobile layout is
        // inflated without attaching it to parent.
        rootView = super.onCreateView(inflater, parent, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bind_mobile_layout, parent, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so lookups made during teardown already return null.
        rootView = null;
        super.onDestroyView();
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on this fragment after the base class has handled the new view.
        viewHelper.notifyViewChanged(this);
    }

    public static BindMobileFragmentBuilder builder() {
        return new BindMobileFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        bindMobileBtn = (Button) hasViews.internalFindViewById(R.id.bindMobileBtn);
        clearPasswordBtn = (ImageButton) hasViews.internalFindViewById(R.id.clear_password);
        mobileEt = (EditText) hasViews.internalFindViewById(R.id.mobileEt);
        getVerifyCodeBtn = (Button) hasViews.internalFindViewById(R.id.get_verify_code);
        showPasswordBtn = (ImageButton) hasViews.internalFindViewById(R.id.show_password);
        verifyCodeEt = (EditText) hasViews.internalFindViewById(R.id.verify_code);
        // Listeners go only on views that were found; bindListeners runs last and needs
        // verifyCodeEt and mobileEt to be non-null.
        if (bindMobileBtn != null) {
            bindMobileBtn.setOnClickListener(new BindButtonClickListener(this));
        }
        if (getVerifyCodeBtn != null) {
            getVerifyCodeBtn.setOnClickListener(new GetCodeClickListener(this));
        }
        if (clearPasswordBtn != null) {
            clearPasswordBtn.setOnClickListener(new ClearPasswordClickListener(this));
        }
        bindListeners();
    }

    /**
     * Builder with no setters of its own: build and create both return a new BindMobileFragment_
     * carrying the builder's args.
     */
    public static class BindMobileFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return create();
        }

        public BindMobileFragment create() {
            BindMobileFragment_ fragment_ = new BindMobileFragment_();
            // args come from FragmentBuilder; no setters are defined here.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
