/*
 * A subclass of AppointmentFragment that wires its views without reflection. onCreate temporarily
 * installs its own notifier and registers itself, then restores the previous one. onCreateView
 * keeps the root view for lookups. onViewCreated fires the notifier, and onViewChanged assigns the
 * views, attaches both tab click listeners and then calls init. The builder creates instances with
 * an empty argument set.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.AppointCircleView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import unnamed.AppointmentFragmentYuedanClickListener;
import unnamed.AppointmentFragmentYueqiuClickListener;

public final class AppointmentFragment_
        extends AppointmentFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewInjectionHelper = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, which keeps the registration
        // inside this fragment's own helper.
        OnViewChangedNotifier contextBeforeChange = OnViewChangedNotifier.replaceNotifier(viewInjectionHelper);
        bindHelper(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextBeforeChange);
    }

    @Override
    public View internalFindViewById(int id) {
        // Yields null outside the window between onCreateView and onDestroyView.
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated without attaching, because the fragment manager adds the returned view
            // itself.
            rootView = inflater.inflate(R.layout.fragment_appointment, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void bindHelper(Bundle savedInstanceState__) {
        // Only registers the listener; this fragment declares no arguments to inject.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewInjectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = (ViewPager) hasViews.internalFindViewById(R.id.viewpager);
        yueqiuTab = (TextView) hasViews.internalFindViewById(R.id.yueqiuLayout);
        // Assigns the shared static view, so the latest instance bound replaces any earlier one.
        nearbyAppointCircle = (AppointCircleView) hasViews.internalFindViewById(R.id.nearbyAppointCount);
        yuedanTab = (TextView) hasViews.internalFindViewById(R.id.yuedanLayout);
        if (yuedanTab != null) {
            yuedanTab.setOnClickListener(new AppointmentFragmentYuedanClickListener(this));
        }
        if (yueqiuTab != null) {
            yueqiuTab.setOnClickListener(new AppointmentFragmentYueqiuClickListener(this));
        }
        // Runs last, so viewPager is assigned before the load that later leads to setupPages.
        init();
    }

    public static AppointmentFragmentBuilder builder() {
        return new AppointmentFragmentBuilder();
    }

    public static class AppointmentFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return buildFragment();
        }

        public AppointmentFragment buildFragment() {
            AppointmentFragment_ fragment_ = new AppointmentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
