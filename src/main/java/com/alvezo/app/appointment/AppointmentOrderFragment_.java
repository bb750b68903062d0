/*
 * Subclass of AppointmentOrderFragment that supplies its view and injects the ten view fields plus
 * the cancel button's click listener. onCreate registers this fragment with its own notifier, and
 * onCreateView stores rootView, inflating R.layout.fragment_appointment_order when the parent
 * gives none. onViewCreated then fires the notifier, so onViewChanged runs the lookups through
 * internalFindViewById and then calls init(). Instances come from the Builder returned by
 * builder(), which passes its arguments to each new fragment.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.AppointmentOrderFragmentClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * 用户点击约球订单显示约球订单详情页
 */
public final class AppointmentOrderFragment_ extends AppointmentOrderFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Per-instance notifier, so onViewCreated reaches only the listeners registered for this
     * fragment.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();


    public AppointmentOrderFragment_() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Swaps in viewHelper for the length of onCreate so injectExtras registers on it, then
        // restores the notifier that was current before.
        final OnViewChangedNotifier swapCurrent = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(swapCurrent);
    }

    @Override
    public View internalFindViewById(final int id) {
        // rootView is only set between onCreateView and onDestroyView; outside that window lookups
        // give null.
        if (rootView == null) {
            return null;
        }

        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            // Fallback inflation with attachToRoot false; the framework attaches the returned view
            // to container.
            rootView = inflater.inflate(R.layout.fragment_appointment_order, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent's onDestroyView, which cancels the countdown timer.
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

    public final static AppointmentOrderFragment_.Builder builder() {
        return new AppointmentOrderFragment_.Builder();
    }

    @Override
    public void onViewChanged(final HasViews view) {
        listView = ((BottomRefreshListView) view.internalFindViewById(R.id.userListView));
        receptUserContainer = ((LinearLayout) view.internalFindViewById(R.id.receptUserListView));
        groundView = ((TextView) view.internalFindViewById(R.id.peiwanGroundTv));
        refreshLayout = ((SwipeRefreshLayout) view.internalFindViewById(R.id.user_list_refresh));
        projectNameView = ((TextView) view.internalFindViewById(R.id.projectNameTv));
        genderView = ((TextView) view.internalFindViewById(R.id.peilianGenderTv));
        receptCountView = ((TextView) view.internalFindViewById(R.id.receptCountTv));
        statusView = ((TextView) view.internalFindViewById(R.id.appointStatusTv));
        priceView = ((TextView) view.internalFindViewById(R.id.peilianPriceTv));
        timeView = ((TextView) view.internalFindViewById(R.id.peiwanTimeTv));
        final View cancelOrderBtn = view.internalFindViewById(R.id.cancelOrderBtn);
        // A layout without the button just gets no handler.
        if (cancelOrderBtn != null) {
            cancelOrderBtn.setOnClickListener(new AppointmentOrderFragmentClickListener(this));
        }

        // Called last so that init, which fills these views and starts the timer, never sees an
        // unassigned field.
        init();
    }

    public static class Builder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return create();
        }

        public AppointmentOrderFragment create() {
            final AppointmentOrderFragment_ appointmentOrderFragment_ = new AppointmentOrderFragment_();
            // args is the bundle collected by FragmentBuilder; it becomes the new fragment's
            // arguments.
            appointmentOrderFragment_.setArguments(args);
            return appointmentOrderFragment_;
        }

    }

}
