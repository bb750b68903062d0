/*
 * Subclass of AppointmentListFragment that supplies its view and injects its views through the
 * AndroidAnnotations notifier. onCreate registers this fragment with its own
 * OnViewChangedNotifier, and onCreateView stores the root view, inflating
 * R.layout.fragment_appointment_list when the parent returns none. onViewCreated then fires that
 * notifier, which calls onViewChanged to look up the swipe refresh layout, empty view and list
 * view and to run the parent's init(). The Builder returned by setupListeners creates instances
 * that carry the builder's arguments.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.AppointmentListRefreshClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 用户约球列表
 */
public final class AppointmentListFragment_ extends AppointmentListFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Per-instance notifier; only listeners registered while it is the current notifier during
     * onCreate are told when the view exists.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public AppointmentListFragment_() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Makes viewHelper the current notifier so the registration in injectExtras lands on it,
        // then puts the earlier one back so other fragments are unaffected.
        final OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View internalFindViewById(final int id) {
        // rootView is only set between onCreateView and onDestroyView, so lookups outside that
        // window return null instead of failing.
        if (rootView == null) {
            return null;
        }

        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            // The parent gave no view, so the layout is inflated without attaching; the framework
            // adds the returned view to container.
            rootView = inflater.inflate(R.layout.fragment_appointment_list, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void injectExtras(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged below, with this fragment as the source for view lookups.
        viewHelper.notifyViewChanged(this);
    }

    public final static AppointmentListFragment_.Builder setupListeners() {
        return new AppointmentListFragment_.Builder();
    }

    @Override
    public void onViewChanged(final HasViews view) {
        refreshLayout = ((SwipeRefreshLayout) view.internalFindViewById(R.id.ground_list_refresh));
        emptyView = ((LinearLayout) view.internalFindViewById(R.id.noDataView));
        listView = ((BottomRefreshListView) view.internalFindViewById(R.id.appointListView));
        if (emptyView != null) {
            emptyView.setOnClickListener(new AppointmentListRefreshClickListener(this));
        }

        // Called after all three fields are assigned, so init works with the views just found.
        init();
    }

    public static class Builder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return create();
        }

        public AppointmentListFragment create() {
            final AppointmentListFragment_ appointmentListFragment_ = new AppointmentListFragment_();
            appointmentListFragment_.setArguments(args);
            return appointmentListFragment_;
        }

    }

}
