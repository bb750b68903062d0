/*
 * Subclass that binds BalanceFragment's text view and withdrawal button to the fragment_balance
 * layout and attaches click listeners to the detail entry and the button. The notifier registered
 * in onCreate fires onViewChanged from onViewCreated. onViewChanged assigns the fields, sets the
 * listeners and then calls refreshBalance, so the balance is redrawn each time the view is
 * created. Builder makes instances carrying the given arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.BalanceFirstClickListener;
import unnamed.BalanceSecondClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 为 BalanceFragment 注入视图和点击事件的子类
 */
public final class BalanceFragment_
        extends BalanceFragment
        implements HasViews, OnViewChangedListener {


    private View contentView;
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier just for super.onCreate so the registration lands
        // here, then restores the previous notifier.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(holder);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null whenever no root view is held.
        return (contentView == null) ? null : contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_balance, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root view makes later lookups return null until the next onCreateView.
        contentView = null;
        super.onDestroyView();
    }

    private void registerListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        holder.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.moneyTv = (TextView) finder.internalFindViewById(R.id.moneyTv);
        this.withdrawButton = (Button) finder.internalFindViewById(R.id.tixianMoneyBtn);

        View view;
        view = finder.internalFindViewById(R.id.balanceDetail);
        if (view != null) {
            view.setOnClickListener(new BalanceFirstClickListener(this));
        }
        // The button is reached through the field assigned just above, so its listener is set only
        // when the layout contains the button.
        if (withdrawButton != null) {
            withdrawButton.setOnClickListener(new BalanceSecondClickListener(this));
        }
        // Runs after both fields are set, because refreshBalance writes to them.
        refreshBalance();
    }

    public static class Builder extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public BalanceFragment buildFragment() {
            BalanceFragment_ fragment_ = new BalanceFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
