/*
 * Concrete subclass that reads the three int arguments, finds the views by id once the layout
 * exists, attaches click, item-click and text-change listener objects built around this fragment,
 * and then calls setupViews. onCreate registers this object with its own OnViewChangedNotifier
 * while arguments are read. onViewCreated later fires that notifier, so view binding always
 * happens after a root view exists. The argument keys are the same strings
 * SelectGroundListFragment.openSearch puts in its bundle. The nested builder fills them through
 * typed setters.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.SearchGroundBackClickListener;
import unnamed.SearchGroundClearHistoryClickListener;
import unnamed.SearchGroundClearInputClickListener;
import unnamed.SearchGroundItemListener;
import unnamed.SearchGroundItemPositionListener;
import unnamed.SearchGroundNoDataClickListener;
import unnamed.SearchGroundSearchClickListener;
import unnamed.SearchGroundTextWatcher;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchGroundFragment_ extends SearchGroundFragment implements HasViews, OnViewChangedListener {

    /**
     * Feeds shopType. "loadID" and "searchFrom" below match the other keys openSearch writes.
     */
    public static final String ARG_GROUND_TYPE = "mGroundType";

    public static final String ARG_LOAD_ID = "loadID";

    public static final String ARG_SEARCH_FROM = "searchFrom";

    /**
     * Set in onCreateView and cleared in onDestroyView. While it is null, internalFindViewById
     * returns null for every id.
     */
    private View rootView_;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the current notifier, so the previous one can be put back after
        // super.onCreate. While injector is in place, the static registration in injectArguments
        // lands on it.
        OnViewChangedNotifier viewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        // Arguments are read before super.onCreate, so shopType, loadId and searchSource are set
        // before any parent code in onCreate runs.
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
        // A view from the parent class is used if it returns one; otherwise the layout is inflated
        // here without attaching it to container.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_search_ground, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView, so view lookups during teardown return null.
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
        // Runs onViewChanged on the listener registered during onCreate, which is this fragment.
        injector.notifyViewChanged((HasViews) this);
    }

    public static SearchGroundFragment_.SearchGroundFragmentBuilder builder() {
        return new SearchGroundFragment_.SearchGroundFragmentBuilder();
    }

    /**
     * An id missing from the layout yields null, and that view's listener is simply skipped. Every
     * field is assigned before setupViews runs, because setupViews uses topTitleView,
     * historyListView, refreshLayout and groundListView.
     */
    @Override
    public void onViewChanged(final HasViews viewFinder) {
        clearInputButton = ((ImageButton) viewFinder.internalFindViewById(R.id.clearInputBtn));
        refreshLayout = ((SwipeRefreshLayout) viewFinder.internalFindViewById(R.id.ground_list_refresh));
        searchButton = ((TextView) viewFinder.internalFindViewById(R.id.searchBtn));
        localLayout = ((LinearLayout) viewFinder.internalFindViewById(R.id.localLayout));
        groundListView = ((BottomRefreshListView) viewFinder.internalFindViewById(R.id.groundList));
        topTitleView = ((TopTitleView) viewFinder.internalFindViewById(R.id.topLayout));
        searchEditText = ((TextView) viewFinder.internalFindViewById(R.id.searchEt));
        noDataView = ((LinearLayout) viewFinder.internalFindViewById(R.id.noDataView));
        historyListView = ((SuitHeightListView) viewFinder.internalFindViewById(R.id.searchHistoryListView));
        {
            View backBtn = viewFinder.internalFindViewById(R.id.backBtn);
            if (backBtn != null) {
                backBtn.setOnClickListener(new SearchGroundBackClickListener(this));
            }
        }
        {
            View clearHistoryBtn = viewFinder.internalFindViewById(R.id.clearHistoryBtn);
            if (clearHistoryBtn != null) {
                clearHistoryBtn.setOnClickListener(new SearchGroundClearHistoryClickListener(this));
            }
        }
        if (clearInputButton != null) {
            clearInputButton.setOnClickListener(new SearchGroundClearInputClickListener(this));
        }
        if (searchButton != null) {
            searchButton.setOnClickListener(new SearchGroundSearchClickListener(this));
        }
        if (noDataView != null) {
            noDataView.setOnClickListener(new SearchGroundNoDataClickListener(this));
        }
        if (historyListView != null) {
            historyListView.setOnItemClickListener(new SearchGroundItemPositionListener(this));
        }
        if (groundListView != null) {
            groundListView.setOnItemClickListener(new SearchGroundItemListener(this));
        }
        {
            // searchEt is looked up again rather than read from searchEditText; both refer to the
            // same view.
            TextView binder = ((TextView) viewFinder.internalFindViewById(R.id.searchEt));
            if (binder != null) {
                binder.addTextChangedListener(new SearchGroundTextWatcher(this));
            }
        }
        // Starts the history loader and sets the title, so it has to come after the fields are
        // bound.
        setupViews();
    }

    /**
     * Each field changes only when its key is present; otherwise it keeps the int default 0. For
     * searchSource, 0 means result clicks do nothing.
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(ARG_GROUND_TYPE)) {
                shopType = args_.getInt(ARG_GROUND_TYPE);
            }
            if (args_.containsKey(ARG_LOAD_ID)) {
                loadId = args_.getInt(ARG_LOAD_ID);
            }
            if (args_.containsKey(ARG_SEARCH_FROM)) {
                searchSource = args_.getInt(ARG_SEARCH_FROM);
            }
        }
    }

    /**
     * Setters write into the inherited args bundle, and create hands that same bundle to a new
     * fragment.
     */
    public static class SearchGroundFragmentBuilder extends FragmentBuilder {

        @Override
        public Object build() {
            // Returns the same thing as create, typed as Object for the FragmentBuilder contract.
            return create();
        }

        public SearchGroundFragment create() {
            SearchGroundFragment_ fragment_ = new SearchGroundFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public SearchGroundFragment_.SearchGroundFragmentBuilder setGroundType(int groundType) {
            args.putInt(ARG_GROUND_TYPE, groundType);
            return this;
        }

        public SearchGroundFragment_.SearchGroundFragmentBuilder setLoadId(int loadId) {
            args.putInt(ARG_LOAD_ID, loadId);
            return this;
        }

        public SearchGroundFragment_.SearchGroundFragmentBuilder setSearchFrom(int searchFrom) {
            args.putInt(ARG_SEARCH_FROM, searchFrom);
            return this;
        }

    }

}
