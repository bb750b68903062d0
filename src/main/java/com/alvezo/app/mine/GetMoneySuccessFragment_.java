/*
 * Gives GetMoneySuccessFragment its layout and attaches a click listener to the complete button,
 * with no field bindings and no after-views step. onCreate registers this fragment with its
 * private notifier, onCreateView keeps rootView, onViewCreated triggers onViewChanged, and
 * onDestroyView clears rootView. Builder returns this subclass with FragmentBuilder's args.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.GetMoneySuccessClick;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetMoneySuccessFragment_
        extends GetMoneySuccessFragment
        implements HasViews, OnViewChangedListener
{


    private View rootView;

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is returned here and restored after super.onCreate, so the
        // injectFields registration goes to viewChangedNotifier_.
        OnViewChangedNotifier originalContentViewListener_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalContentViewListener_);
    }

    @Override
    public View internalFindViewById(int id) {
        // Null outside the span between onCreateView and onDestroyView.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used only when the superclass returns null.
            rootView = inflater.inflate(R.layout.fragment_getmoney_success, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged now that rootView is set.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static GetMoneySuccessFragment_.Builder builder() {
        return new GetMoneySuccessFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // GetMoneySuccessClick receives this fragment; if the layout has no completeBtn, nothing
        // is attached.
        View view = finder.internalFindViewById(R.id.completeBtn);
        if (view != null) {
            view.setOnClickListener(new GetMoneySuccessClick(this));
        }
    }

    public static class Builder
            extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public GetMoneySuccessFragment create() {
            GetMoneySuccessFragment_ fragment = new GetMoneySuccessFragment_();
            // Arguments are set before the fragment is returned, while it is not yet added.
            fragment.setArguments(args);
            return fragment;
        }

    }

}
