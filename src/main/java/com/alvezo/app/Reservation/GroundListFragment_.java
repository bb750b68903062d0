/*
 * Subclass that binds GroundListFragment's views, click handlers and argument to the layout and
 * drives its lifecycle. onCreate registers it for view-change callbacks and copies shopType from
 * the arguments, and onCreateView keeps the root view. onViewCreated then fires onViewChanged,
 * which looks up each view, attaches the click listeners and finally calls init. Builder creates
 * instances with the type stored under mGroundType.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.GroundListBackClickListener;
import unnamed.GroundListCloseClickListener;
import unnamed.GroundListRefreshClickListener;
import unnamed.GroundListSearchClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GroundListFragment_
        extends GroundListFragment
        implements HasViews, OnViewChangedListener {
    /**
     * Collects the view-change listeners registered during onCreate and calls them from
     * onViewCreated.
     */
    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();

    /**
     * Root of the layout, kept so internalFindViewById can search it; cleared in onDestroyView.
     */
    private View rootView;
    public final static String GROUND_TYPE_KEY = "mGroundType";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's helper current while the base class is created, then restore the previous one
        OnViewChangedNotifier state = OnViewChangedNotifier.replaceNotifier(stateHolder);
        // While stateHolder is current, the static registerOnViewChangedListener inside
        // injectFromBundle adds this fragment to stateHolder, which is why the swap must surround
        // this call.
        injectFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(state);
    }

    @Override
    public View internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, so onViewChanged's null checks
        // skip attaching listeners then.
        return (rootView == null ? null : rootView.findViewById(id));
    }

    private void injectFromBundle(Bundle state) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates fragment_ground_list when the base class returns no view; attachToRoot is false
        // because the fragment manager attaches the view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_ground_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, and through it init, each time a view is created, so data is
        // requested again whenever the view is rebuilt.
        stateHolder.notifyViewChanged(this);
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference before super lets the old view be released and makes
        // internalFindViewById return null.
        rootView = null;
        super.onDestroyView();
    }

    public static GroundListFragment_.Builder builder() {
        return new GroundListFragment_.Builder();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        groundListView = ((BottomRefreshListView) viewFinder.internalFindViewById(R.id.groundList));
        topTitleView = ((TopTitleView) viewFinder.internalFindViewById(R.id.topLayout));
        noDataLayout = ((LinearLayout) viewFinder.internalFindViewById(R.id.noDataView));
        refreshLayout = ((SwipeRefreshLayout) viewFinder.internalFindViewById(R.id.ground_list_refresh));
        // backBtn and searchGroundBtn are not kept as fields, so one local holds each just long
        // enough to attach its click listener.
        View view = viewFinder.internalFindViewById(R.id.backBtn);
        if (view != null)
            ((view)).setOnClickListener(new GroundListCloseClickListener(this));
        view = viewFinder.internalFindViewById(R.id.searchGroundBtn);
        if (view != null)
            ((view)).setOnClickListener(new GroundListSearchClickListener(this));
        if (noDataLayout != null)
            ((noDataLayout)).setOnClickListener(new GroundListRefreshClickListener(this));
        if (topTitleView != null)
            ((topTitleView)).setOnClickListener(new GroundListBackClickListener(this));
        // init runs last so setupListeners finds every view field assigned.
        init();
    }

    private void injectArguments() {
        Bundle listBuilderArguments = getArguments();
        if (listBuilderArguments != null) {
            // Only a present key overwrites shopType; otherwise it keeps its current value, 0 on a
            // new instance.
            if (listBuilderArguments.containsKey(GROUND_TYPE_KEY)) {
                shopType = listBuilderArguments.getInt(GROUND_TYPE_KEY);
            }
        }
    }

    /**
     * create attaches the builder's args to a new instance, so setShopType must be called before
     * create or build.
     */
    public static class Builder
            extends FragmentBuilder {

        @Override
        public Object build() {
            // Returns the same fragment as create, typed as Object for the FragmentBuilder
            // contract.
            return create();
        }

        public GroundListFragment create() {
            GroundListFragment_ fragment = new GroundListFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public GroundListFragment_.Builder setShopType(int shopType) {
            args.putInt(GROUND_TYPE_KEY, shopType);
            return this;
        }
    }

}
