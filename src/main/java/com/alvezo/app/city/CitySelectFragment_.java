/*
 * Wires the back-button click for CitySelectFragment. onCreate registers this object with a
 * private notifier, which is swapped in before registration and swapped out again afterwards.
 * onViewCreated then fires the notifier, and onViewChanged finds the back button through rootView_
 * and attaches the click listener. The builder only creates the fragment and sets its arguments
 * bundle.
 */
package com.alvezo.app.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;

import unnamed.CitySelectClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CitySelectFragment_
    extends CitySelectFragment
    implements HasViews, OnViewChangedListener
{


    private View rootView_;
    private final OnViewChangedNotifier viewFinder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes the registration in bindArguments reach viewFinder; restoring it
        // afterwards leaves the prior notifier in place for other components.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewFinder);
        bindArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // Lookups return null while no view exists.
        if (rootView_ == null) {
            return null;
        } else {
            return rootView_.findViewById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_city_select when the superclass returns no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_city_select, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    private void bindArguments(Bundle savedInstanceState) {
        // There are no arguments to inject, so this only registers for view notifications.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewFinder.notifyViewChanged((HasViews) this);
    }

    public static CitySelectFragmentBuilder builder() {
        return new CitySelectFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        View backButton = finder.internalFindViewById(R.id.backBtn);
        // The button may be missing from the layout, and then no click handling is attached.
        if (backButton != null) {
            backButton.setOnClickListener(new CitySelectClickListener((this)));
        }
    }

    public static class CitySelectFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public CitySelectFragment create() {
            CitySelectFragment_ fragment_ = new CitySelectFragment_();
            fragment_.setArguments((args));
            return fragment_;
        }

    }

}
