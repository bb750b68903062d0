/*
 * Subclass of OprateDongtaiFragment that carries out its view and argument annotations at runtime.
 * During onCreate it registers for view changes and copies the "mBtnStr" argument into buttonText.
 * After the view is created, onViewChanged binds the panel, label and backdrop fields and attaches
 * their click listeners, then calls showWithAnimation, which uses all three. The builder packs the
 * label into the arguments of a new instance.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.OprateDongtaiDeleteClickListener;
import unnamed.OprateDongtaiShareCircleClickListener;
import unnamed.OprateDongtaiAlphaClickListener;
import unnamed.OprateDongtaiShareWechatFriendClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OprateDongtaiFragment_ extends OprateDongtaiFragment implements HasViews, OnViewChangedListener {

    /**
     * Argument key for the label of the first option; readArguments and btnStr both use this
     * string.
     */
    public static final String BTN_STR_KEY = "mBtnStr";
    private View rootView;
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so the registration in initFromBundle reaches it,
        // then restores the earlier notifier once onCreate is done.
        final OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Reading arguments first means buttonText is set before any base class code runs.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // Yields null when no view exists, before onCreateView and after onDestroyView.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the base fragment returns no view, the annotated layout is inflated unattached, and
        // the framework adds it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_oprate_dongtai, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference lets the old view tree be collected while the fragment itself
        // stays alive.
        this.rootView = null;
        super.onDestroyView();
    }

    private void initFromBundle(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until here so that every lookup runs on a view that exists.
        this.viewInjector.notifyViewChanged((HasViews) this);
    }

    public static OprateDongtaiFragmentBuilder builder() {
        return new OprateDongtaiFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.deleteCircleButton = ((TextView) finder.internalFindViewById(R.id.deleteCircleBtn));
        this.bottomLayout = ((LinearLayout) finder.internalFindViewById(R.id.bottomLayout));
        // Kept as a plain View because only its visibility, click and animation are used.
        this.shareAlphaLayout = finder.internalFindViewById(R.id.alphaLayout_share);
        if (deleteCircleButton != null) {
            deleteCircleButton.setOnClickListener(new OprateDongtaiDeleteClickListener(this));
        }
        View shareCircleView = finder.internalFindViewById(R.id.shareCircleView);
        if (shareCircleView != null) {
            shareCircleView.setOnClickListener(new OprateDongtaiShareCircleClickListener(this));
        }
        if (shareAlphaLayout != null) {
            // A tap on the backdrop dismisses the panel.
            shareAlphaLayout.setOnClickListener(new OprateDongtaiAlphaClickListener(this));
        }
        View shareWechatFriendView = finder.internalFindViewById(R.id.shareWechatFriendView);
        if (shareWechatFriendView != null) {
            shareWechatFriendView.setOnClickListener(new OprateDongtaiShareWechatFriendClickListener(this));
        }
        // Runs after binding because it measures bottomLayout and animates shareAlphaLayout; with
        // either one missing it would throw.
        showWithAnimation();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // Without the key, buttonText stays null and the label is set to empty.
            if (args_.containsKey("mBtnStr")) {
                this.buttonText = args_.getString("mBtnStr");
            }
        }
    }

    public static class OprateDongtaiFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return createFragment();
        }

        public OprateDongtaiFragment createFragment() {
            OprateDongtaiFragment_ fragment = (new OprateDongtaiFragment_());
            fragment.setArguments((args));
            return fragment;
        }

        public OprateDongtaiFragmentBuilder btnStr(String btnStr) {
            // The builder's chained setters each return the builder, so several calls can be
            // joined before createFragment.
            args.putString("mBtnStr", btnStr);
            return this;
        }

    }
}
