/*
 * Binds GetMoneyFragment's four form views and three click targets once its layout exists, then
 * calls initView. onCreate registers this fragment with its own notifier, onCreateView keeps
 * rootView, and onViewCreated fires onViewChanged with this fragment as the finder; onDestroyView
 * clears rootView. Builder hands out this subclass with FragmentBuilder's args.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.GetMoneyPrimaryClick;
import unnamed.GetMoneySecondaryClick;
import unnamed.GetMoneyTertiaryClick;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GetMoneyFragment_
        extends GetMoneyFragment
        implements HasViews, OnViewChangedListener
{


    private View rootView;

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in injectFields must happen while viewChangedNotifier_ is current; the
        // earlier notifier is restored afterwards.
        OnViewChangedNotifier originalContentViewListener_ = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalContentViewListener_);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null when no layout is held, so the guarded bindings below skip missing views.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // fragment_get_money_layout is inflated only when the superclass returns no view; it
            // is not attached to the container, because the fragment manager does that.
            rootView = inflater.inflate(R.layout.fragment_get_money_layout, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first so no lookup reaches the destroyed layout.
        rootView = null;
        super.onDestroyView();
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After super, so the rootView from onCreateView is in place for the lookups.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    public static GetMoneyFragment_.Builder builder() {
        return new GetMoneyFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // bankTextView is bound before its listener is set, so its own null check replaces a
        // second lookup.
        bankTextView = ((TextView) finder.internalFindViewById(R.id.bankTv));
        moneyField = ((EditText) finder.internalFindViewById(R.id.getMoneyEt));
        nameField = ((EditText) finder.internalFindViewById(R.id.nameEt));
        bankNumberField = ((EditText) finder.internalFindViewById(R.id.bankNumberEt));
        if (bankTextView != null) {
            bankTextView.setOnClickListener(new GetMoneyPrimaryClick(this));
        }
        View view = finder.internalFindViewById(R.id.getmoneyRuleTv);
        if (view != null) {
            view.setOnClickListener(new GetMoneySecondaryClick(this));
        }
        view = finder.internalFindViewById(R.id.submitBtn);
        if (view != null) {
            view.setOnClickListener(new GetMoneyTertiaryClick(this));
        }
        // Runs last because initView uses moneyField and starts the bank list request.
        initView();
    }

    public static class Builder
            extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public GetMoneyFragment create() {
            // Returns the subclass so the bindings above apply. args comes from
            // FragmentBuilder.
            GetMoneyFragment_ fragment = new GetMoneyFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
