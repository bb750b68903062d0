/*
 * Subclass that connects BalanceDetailListFragment's annotated fields and click handlers to the
 * inflated fragment_blance_list layout. onCreate registers this fragment with its own
 * OnViewChangedNotifier, and onCreateView keeps the root view. onViewCreated then fires
 * onViewChanged, which looks up the tab views and the pager, attaches the tab click listeners and
 * finally runs init. Builder creates instances carrying the supplied arguments.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.BalanceDetailFirstClickListener;
import unnamed.BalanceDetailSecondClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 为 BalanceDetailListFragment 注入视图和点击事件的子类
 */
public final class BalanceDetailListFragment_
        extends BalanceDetailListFragment
        implements HasViews, OnViewChangedListener {


    private View contentView;
    private final OnViewChangedNotifier holder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around super.onCreate, so the registration lands in this
        // fragment's holder; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousHolder = OnViewChangedNotifier.replaceNotifier(holder);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHolder);
    }

    @Override
    public View internalFindViewById(int id) {
        // Lookups go through the stored root view, so this returns null before onCreateView and
        // after onDestroyView.
        return (contentView == null) ? null : contentView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // A root view from the superclass is used if there is one; otherwise the layout is
        // inflated without being attached to the container.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_blance_list, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        contentView = null;
        super.onDestroyView();
    }

    private void registerListener(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout exists at this point, so view binding and init run here.
        holder.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.moneyTv1 = (TextView) finder.internalFindViewById(R.id.moneyTv1);
        this.moneyTv2 = (TextView) finder.internalFindViewById(R.id.moneyTv2);
        this.moneyLine1 = finder.internalFindViewById(R.id.moneyLine1);
        this.viewPager = (ViewPager) finder.internalFindViewById(R.id.listViewPager);
        this.moneyLine2 = finder.internalFindViewById(R.id.moneyLine2);
        View view;
        view = finder.internalFindViewById(R.id.moneyLayout2);
        // Each listener is attached only when the layout contains that view.
        if (view != null) {
            view.setOnClickListener(new BalanceDetailFirstClickListener(this));
        }
        view = finder.internalFindViewById(R.id.moneyLayout1);
        if (view != null) {
            view.setOnClickListener(new BalanceDetailSecondClickListener(this));
        }
        // init runs last because setupPages needs viewPager, which is assigned above.
        init();
    }

    public static class Builder extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public BalanceDetailListFragment buildFragment() {
            BalanceDetailListFragment_ fragment_ = new BalanceDetailListFragment_();
            // args is held by FragmentBuilder and becomes the new fragment's arguments bundle.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
