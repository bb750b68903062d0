/*
 * Binds ApplyAgreementFragment to its layout. During onCreate it registers itself on its own view
 * notifier, and onCreateView stores the root view. onViewCreated then triggers onViewChanged,
 * which assigns the WebView, hooks up the agreement button and calls setupWebView. The nested
 * builder returns new instances that carry the builder's arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alvezo.app.R;

import unnamed.ApplyAgreementClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ApplyAgreementFragment_
    extends ApplyAgreementFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens while this fragment's notifier is current. The earlier notifier is
        // restored afterwards, so fragments created later do not register on this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        return ((contentView == null)? null:contentView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflator, container, savedInstanceState);
        if (contentView == null) {
            // Inflated without attaching, because the fragment manager adds the view to the
            // container.
            contentView = inflator.inflate(R.layout.fragment_apply_teacher_agreement, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that internalFindViewById returns null once the view is torn down.
        contentView = null;
        super.onDestroyView();
    }

    private void registerViewNotifier(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewNotifier.notifyViewChanged(this);
    }

    public static ApplyAgreementFragment_ .ApplyAgreementFragmentBuilder builder() {
        return new ApplyAgreementFragment_ .ApplyAgreementFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Assigned before setupWebView runs below, which reads this field straight away.
        agreementWebView = (WebView) hasViews.internalFindViewById(R.id.webView);
        {
            View view = hasViews.internalFindViewById(R.id.doAgreementBtn);
            if (view!= null) {
                view.setOnClickListener(new ApplyAgreementClickListener(this));
            }
        }
        // Runs only after the WebView field and the button listener are in place.
        setupWebView();
    }

    public static class ApplyAgreementFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return createFragment();
        }

        public ApplyAgreementFragment createFragment() {
            ApplyAgreementFragment_  instance = new ApplyAgreementFragment_ ();
            // The arguments collected by FragmentBuilder are handed to the new fragment.
            instance.setArguments(args);
            return instance;
        }

    }

}
