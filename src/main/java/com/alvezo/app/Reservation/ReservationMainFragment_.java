/*
 * Subclass that binds views for ReservationMainFragment. onCreate installs its own notifier and
 * registers itself, onCreateView inflates fragment_reservation when the parent returns no view,
 * and onViewCreated fires onViewChanged. That method looks up the three views, attaches the five
 * click listeners and then calls initData, so data loading starts only after the views exist.
 * builder() creates this subclass with the given arguments.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import com.alvezo.app.R;
import com.view.scalpel.widget.ConvenientBanner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.ReservationBilliardsClickListener;
import unnamed.ReservationCityClickListener;
import unnamed.ReservationTableTennisClickListener;
import unnamed.ReservationTennisClickListener;
import unnamed.ReservationBadmintonClickListener;

public final class ReservationMainFragment_ extends com.alvezo.app.Reservation.ReservationMainFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration happens while this fragment's notifier is installed, and the previous
        // one is put back after super.onCreate.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before the view exists and after onDestroyView, so lookups made then find
        // nothing.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater,
                container,
                savedInstanceState);
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_reservation, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent teardown so lookups can't reach a view that is being
        // destroyed.
        rootView = null;
        super.onDestroyView();
    }

    private void registerInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView,
                savedInstanceState);
        viewInjector.notifyViewChanged((HasViews) this);
    }

    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        convenientBanner = (ConvenientBanner) finder.internalFindViewById(R.id.convenientBanner);
        mainScrollView = (ScrollView) finder.internalFindViewById(R.id.mainScrollView);
        contestListView = (ListView) finder.internalFindViewById(R.id.contestListView);
        // Each click binding is skipped when its view isn't in the layout.
        View button = finder.internalFindViewById(R.id.billiardsLayout);
        if (button != null)
            button.setOnClickListener(new ReservationBilliardsClickListener(this));
        button = finder.internalFindViewById(R.id.exchangeBtn);
        if (button != null)
            button.setOnClickListener(new ReservationCityClickListener(this));
        button = finder.internalFindViewById(R.id.tabtennisLayout);
        if (button != null)
            button.setOnClickListener(new ReservationTableTennisClickListener(this));
        button = finder.internalFindViewById(R.id.tennisLayout);
        if (button != null)
            button.setOnClickListener(new ReservationTennisClickListener(this));
        button = finder.internalFindViewById(R.id.badmintonLayout);
        if (button != null)
            button.setOnClickListener(new ReservationBadmintonClickListener(this));
        // Called last, after every field and listener is bound.
        initData();
    }

    public static class FragmentBuilder
            extends org.androidannotations.api.builder.FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public ReservationMainFragment buildFragment() {
            ReservationMainFragment_ fragment_ = new ReservationMainFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
