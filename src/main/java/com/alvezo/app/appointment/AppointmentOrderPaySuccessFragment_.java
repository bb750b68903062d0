/*
 * Subclass of AppointmentOrderPaySuccessFragment that supplies its view and attaches a
 * PaySuccessClickListener to the back button. onCreate registers this fragment with a per-instance
 * OnViewChangedNotifier, and onCreateView keeps the root view, inflating
 * R.layout.fragment_appointment_order_pay_success when the parent returns none. onViewCreated
 * fires the notifier so onViewChanged can look the button up; unlike the order page, no init step
 * follows. builder() returns a Builder that creates instances carrying its arguments.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.PaySuccessClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AppointmentOrderPaySuccessFragment_ extends AppointmentOrderPaySuccessFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();


    public AppointmentOrderPaySuccessFragment_() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Makes viewHelper current for a moment so the registration in injectExtras reaches it;
        // the earlier notifier is restored right after.
        final OnViewChangedNotifier swapCurrent = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(swapCurrent);
    }

    @Override
    public View internalFindViewById(final int id) {
        // Lookups before onCreateView or after onDestroyView return null.
        if (rootView == null) {
            return null;
        }

        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            // Inflated unattached; the framework adds the returned view to container.
            rootView = inflater.inflate(R.layout.fragment_appointment_order_pay_success, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Released so the fragment holds no view after that view is destroyed.
        rootView = null;
        super.onDestroyView();
    }

    private void injectExtras(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged(this);
    }

    public final static AppointmentOrderPaySuccessFragment_.Builder builder() {
        return new AppointmentOrderPaySuccessFragment_.Builder();
    }

    @Override
    public void onViewChanged(final HasViews view) {
        final View backBtn = view.internalFindViewById(R.id.backBtn);
        // If the layout lacks backBtn, no listener is set.
        if (backBtn != null) {
            backBtn.setOnClickListener(new PaySuccessClickListener(this));
        }
    }

    public static class Builder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return create();
        }

        public AppointmentOrderPaySuccessFragment create() {
            final AppointmentOrderPaySuccessFragment_ appointmentOrderPaySuccessFragment_ = new AppointmentOrderPaySuccessFragment_();
            appointmentOrderPaySuccessFragment_.setArguments(args);
            return appointmentOrderPaySuccessFragment_;
        }

    }

}
