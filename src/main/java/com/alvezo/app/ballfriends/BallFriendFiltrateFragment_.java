/*
 * Binds the filter fragment's views and click handling. onCreate registers this fragment with its
 * notifier, onCreateView inflates the filter layout when the parent gives no view, and
 * onViewCreated triggers onViewChanged. onViewChanged looks up every option view plus the panel
 * and background layouts, attaches one listener object built with this fragment to each clickable
 * view it finds, and finally calls init. No argument fields are injected here; init reads
 * getArguments itself.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.AlphaLayoutClickListener;
import unnamed.FiltrateButtonClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.GenderAllClickListener;
import unnamed.GenderFirstClickListener;
import unnamed.GenderSecondClickListener;
import unnamed.IdentityAllClickListener;
import unnamed.IdentityFirstClickListener;
import unnamed.IdentitySecondClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.OnlineAllClickListener;
import unnamed.OnlineTime1ClickListener;
import unnamed.OnlineTime2ClickListener;
import unnamed.OnlineTime3ClickListener;
import unnamed.OnlineTime4ClickListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BallFriendFiltrateFragment_
        extends BallFriendFiltrateFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps this fragment's notifier current during super.onCreate, so the registration in
        // bindArguments targets it, then puts the previous notifier back.
        OnViewChangedNotifier viewNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        bindArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Null outside the span between onCreateView and onDestroyView; every lookup in
        // onViewChanged goes through this method.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView =
                super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the filter layout without attaching it; the container only
        // supplies layout params.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_ball_friend_filtrate, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    /**
     * Unlike the comment fragment, this only registers for view changes; the filter values are
     * read later in init.
     */
    private void bindArguments(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState_) {
        super.onViewCreated(view, savedInstanceState_);
        viewNotifier.notifyViewChanged(this);
    }

    public static FiltrateFragmentBuilder builder() {
        return new FiltrateFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // All fields are assigned before init, which puts them into the option arrays and sizes
        // contentLayout.
        identitySecondTv = ((TextView) finder.internalFindViewById(R.id.shen2Layout));
        genderAllTv = ((TextView) finder.internalFindViewById(R.id.genderAllLayout));
        onlineTimeTv1 = ((TextView) finder.internalFindViewById(R.id.onlineTimeLayout1));
        genderFirstTv = ((TextView) finder.internalFindViewById(R.id.genderLayout1));
        genderSecondTv = ((TextView) finder.internalFindViewById(R.id.genderLayout2));
        contentLayout = ((RelativeLayout) finder.internalFindViewById(R.id.houseInfoContentLayout));
        onlineTimeTv2 = ((TextView) finder.internalFindViewById(R.id.onlineTimeLayout2));
        onlineTimeTv3 = ((TextView) finder.internalFindViewById(R.id.onlineTimeLayout3));
        identityFirstTv = ((TextView) finder.internalFindViewById(R.id.shen1Layout));
        alphaLayout = ((LinearLayout) finder.internalFindViewById(R.id.alphaLayout));
        identityAllTv = ((TextView) finder.internalFindViewById(R.id.shenFenAllLayout));
        onlineTimeTv4 = ((TextView) finder.internalFindViewById(R.id.onlineTimeLayout4));
        onlineAllTv = ((TextView) finder.internalFindViewById(R.id.onlineAllTimeTv));
        // Each listener is attached only if its view was found, so a layout missing an id leaves
        // that view without a handler instead of failing here.
        if (onlineTimeTv4 != null) {
            onlineTimeTv4.setOnClickListener(new OnlineTime4ClickListener(this));
        }
        if (onlineTimeTv3 != null) {
            onlineTimeTv3.setOnClickListener(new OnlineTime3ClickListener(this));
        }
        if (onlineAllTv != null) {
            onlineAllTv.setOnClickListener(new OnlineAllClickListener(this));
        }
        if (onlineTimeTv1 != null) {
            onlineTimeTv1.setOnClickListener(new OnlineTime1ClickListener(this));
        }
        {
            // The confirm button has no field, so it is looked up and wired inside a local block.
            View view = finder.internalFindViewById(R.id.ballFriendFiltrate);
            if (view != null) {
                view.setOnClickListener(new FiltrateButtonClickListener(this));
            }
        }
        if (identityFirstTv != null) {
            identityFirstTv.setOnClickListener(new IdentityFirstClickListener(this));
        }
        if (genderFirstTv != null) {
            genderFirstTv.setOnClickListener(new GenderFirstClickListener(this));
        }
        if (identityAllTv != null) {
            identityAllTv.setOnClickListener(new IdentityAllClickListener(this));
        }
        if (genderAllTv != null) {
            genderAllTv.setOnClickListener(new GenderAllClickListener(this));
        }
        // The background layout gets its own listener, separate from the option views.
        if (alphaLayout != null) {
            alphaLayout.setOnClickListener(new AlphaLayoutClickListener(this));
        }
        if (onlineTimeTv2 != null) {
            onlineTimeTv2.setOnClickListener(new OnlineTime2ClickListener(this));
        }
        if (genderSecondTv != null) {
            genderSecondTv.setOnClickListener(new GenderSecondClickListener(this));
        }
        if (identitySecondTv != null) {
            identitySecondTv.setOnClickListener(new IdentitySecondClickListener(this));
        }
        // init comes last, after binding and listeners, so the panel is highlighted and sized with
        // every view in place.
        init();
    }

    /**
     * There are no setters for the filter values. Any gender, userType or onlineType in args comes
     * from FragmentBuilder. Without them, init highlights "All" in each group.
     */
    public static class FiltrateFragmentBuilder extends FragmentBuilder {

        /**
         * Returns the binding subclass, typed as the base fragment, with whatever args the base
         * builder collected.
         */
        public BallFriendFiltrateFragment build() {
            BallFriendFiltrateFragment_ fragment_ = new BallFriendFiltrateFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
