/*
 * Subclass of the nearby-players list that supplies the view lifecycle and view binding the base
 * class relies on. onCreate installs its own notifier and registers itself; onCreateView keeps the
 * root view; onViewCreated makes the notifier call onViewChanged, which fills listView,
 * refreshLayout and emptyView and then calls afterViews to start the first load.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.BallFriendsListClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BallFriendsListFragment_
    extends BallFriendsListFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The notifier is swapped in only around super.onCreate so the registration made by
     * restoreArguments goes to this fragment's notifier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null before onCreateView or after onDestroyView.
     */
    @Override
    public View internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        } else {
            return contentView_.findViewById(id);
        }
    }

    /**
     * Falls back to inflating the list layout when the superclass returns no view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_ballfriens_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * This list has no arguments to read; only the registration is done.
     */
    private void restoreArguments(Bundle args) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BallFriendsListFragmentBuilder builder() {
        return new BallFriendsListFragmentBuilder();
    }

    /**
     * The three fields are filled before afterViews runs, since setupListeners dereferences
     * refreshLayout and listView.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyView = (LinearLayout) hasViews.internalFindViewById(R.id.noDataView);
        refreshLayout = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.ball_list_refresh);
        listView = (BottomRefreshListView) hasViews.internalFindViewById(R.id.ballListView);
        if (emptyView != null) {
            emptyView.setOnClickListener(new BallFriendsListClickListener(this));
        }
        afterViews();
    }

    /**
     * Builder with no argument setters; build passes the empty args Bundle on as the fragment's
     * arguments.
     */
    public static class BallFriendsListFragmentBuilder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return buildFragment();
        }

        public BallFriendsListFragment buildFragment() {
            BallFriendsListFragment_ fragment = new BallFriendsListFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
