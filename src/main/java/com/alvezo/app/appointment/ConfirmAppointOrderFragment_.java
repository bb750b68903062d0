/*
 * Subclass of ConfirmAppointOrderFragment that supplies its view and binds click listeners to the
 * pay and back buttons. onCreate registers the fragment with its own OnViewChangedNotifier, and
 * onCreateView keeps rootView, inflating R.layout.fragment_confirm_order when the parent returns
 * none. onViewCreated fires the notifier, so onViewChanged finds both buttons through
 * internalFindViewById. builder() returns a Builder whose create() makes a new instance carrying
 * the builder's arguments.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.ConfirmAppointOrderClickListener;
import unnamed.ConfirmAppointOrderSecondClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConfirmAppointOrderFragment_ extends ConfirmAppointOrderFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();


    public ConfirmAppointOrderFragment_() {
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // viewHelper is current only during onCreate, so the registration in injectExtras applies
        // to this instance alone.
        final OnViewChangedNotifier swapCurrent = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(swapCurrent);
    }

    @Override
    public View internalFindViewById(final int id) {
        // Null outside the window from onCreateView to onDestroyView.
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
            rootView = inflater.inflate(R.layout.fragment_confirm_order, container, false);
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
        viewHelper.notifyViewChanged(this);
    }

    public final static ConfirmAppointOrderFragment_.Builder builder() {
        return new ConfirmAppointOrderFragment_.Builder();
    }

    @Override
    public void onViewChanged(final HasViews view) {
        final View payBtn = view.internalFindViewById(R.id.payBtn);
        if (payBtn != null) {
            // payBtn gets ConfirmAppointOrderClickListener and backBtn gets
            // ConfirmAppointOrderSecondClickListener, each bound to this fragment; a view missing
            // from the layout is skipped.
            payBtn.setOnClickListener(new ConfirmAppointOrderClickListener(this));
        }
        final View backBtn = view.internalFindViewById(R.id.backBtn);
        if (backBtn != null) {
            backBtn.setOnClickListener(new ConfirmAppointOrderSecondClickListener(this));
        }
    }

    public static class Builder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return create();
        }

        public ConfirmAppointOrderFragment create() {
            final ConfirmAppointOrderFragment_ confirmAppointOrderFragment_ = new ConfirmAppointOrderFragment_();
            confirmAppointOrderFragment_.setArguments(args);
            return confirmAppointOrderFragment_;
        }

    }

}
