/*
 * Concrete subclass of SelectGroundListFragment that reads shopType from the arguments in
 * onCreate, binds the five view fields by id once the view exists, attaches listener objects to
 * the search and back buttons, and then calls setupViews, which configures the list and loads the
 * first page. Binding follows the same order as SearchGroundFragment_: the fragment registers with
 * its own notifier during onCreate, and onViewCreated fires that notifier.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.SelectGroundBackClickListener;
import unnamed.SelectGroundSearchClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectGroundListFragment_ extends SelectGroundListFragment implements HasViews, OnViewChangedListener {

    /**
     * Same key that SearchGroundFragment_ and openSearch use for the ground type.
     */
    public static final String ARG_GROUND_TYPE = "mGroundType";

    /**
     * Null before onCreateView and after onDestroyView; in those states every view lookup returns
     * null.
     */
    private View rootView_;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While injector is the current notifier, the registration in injectArguments lands on it.
        // The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier viewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        return rootView_ == null ? null : rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // Inflated here only when the parent returns no view, and not attached to container.
            rootView_ = inflater.inflate(R.layout.fragment_select_ground_list, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so lookups during teardown return null.
        rootView_ = null;
        super.onDestroyView();
    }

    private void injectArguments(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on this fragment, which registered itself during onCreate.
        injector.notifyViewChanged((HasViews) this);
    }

    public static SelectGroundListFragment_.SelectGroundListFragmentBuilder builder() {
        return new SelectGroundListFragment_.SelectGroundListFragmentBuilder();
    }

    /**
     * No item click listener is set here because initViews attaches the fragment itself to
     * groundListView. Views missing from the layout stay null and their listeners are skipped.
     */
    @Override
    public void onViewChanged(final HasViews viewFinder) {
        groundListView = ((BottomRefreshListView) viewFinder.internalFindViewById(R.id.groundList));
        noDataView = ((LinearLayout) viewFinder.internalFindViewById(R.id.noDataView));
        refreshLayout = ((SwipeRefreshLayout) viewFinder.internalFindViewById(R.id.ground_list_refresh));
        titleView = ((TopTitleView) viewFinder.internalFindViewById(R.id.titleTv));
        confirmButton = ((TextView) viewFinder.internalFindViewById(R.id.comfirmBtn));
        {
            View searchGroundBtn = viewFinder.internalFindViewById(R.id.searchGroundBtn);
            if (searchGroundBtn != null) {
                searchGroundBtn.setOnClickListener(new SelectGroundSearchClickListener(this));
            }
        }
        {
            View backBtn = viewFinder.internalFindViewById(R.id.backBtn);
            if (backBtn != null) {
                backBtn.setOnClickListener(new SelectGroundBackClickListener(this));
            }
        }
        // Runs last, after every field is bound, because it configures refreshLayout,
        // groundListView and titleView and then starts the first network load.
        setupViews();
    }

    /**
     * Without mGroundType, shopType stays 0, which gives the generic title and sends shopType 0 in
     * the request.
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(ARG_GROUND_TYPE)) {
                shopType = args_.getInt(ARG_GROUND_TYPE);
            }
        }
    }

    /**
     * The setter writes into the inherited args bundle, and create attaches that bundle to a new
     * SelectGroundListFragment_.
     */
    public static class SelectGroundListFragmentBuilder extends FragmentBuilder {

        @Override
        public Object build() {
            return create();
        }

        public SelectGroundListFragment create() {
            SelectGroundListFragment_ fragment_ = new SelectGroundListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SelectGroundListFragment_.SelectGroundListFragmentBuilder setGroundType(int groundType) {
            args.putInt(ARG_GROUND_TYPE, groundType);
            return this;
        }

    }

}
