/*
 * Subclass of the friends list that reads friendType from the fragment arguments and binds the
 * layout's views before the list starts. onCreate installs its own notifier, registers itself and
 * copies friendType, all before the superclass onCreate; onViewCreated then makes the notifier
 * call onViewChanged, which fills the view fields, attaches the empty-view click and calls
 * afterViews. Because the argument is read in onCreate, afterViews already sees the right
 * friendType when it picks the title and sends the first request. The nested builder writes
 * friendType under the same key.
 */
package com.alvezo.app.ballfriends;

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
import unnamed.MyFriendsClickListener;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyFriendsListFragment_
    extends MyFriendsListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Must equal the literal used by injectArguments and the builder, otherwise friendType keeps
     * its default of 0 and the fans title is shown.
     */
    public final static String FRIEND_TYPE_KEY = "friendType";
    /**
     * Root view, non-null only between onCreateView and onDestroyView.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The notifier is swapped only for the duration of super.onCreate and then restored, so
     * registration goes to this fragment alone.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        restoreArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null when no view exists; onViewChanged relies on lookups running after
     * onCreateView.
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
     * Inflates the friends-list layout only when the superclass supplies no view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_myfriens_list, container, false);
        }
        return contentView_;
    }

    /**
     * Clearing the field first makes later lookups return null instead of using a destroyed view.
     */
    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void restoreArguments(Bundle args) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate, so friendType is set before any superclass code uses it.
        injectArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyFriendsListFragmentBuilder builder() {
        return new MyFriendsListFragmentBuilder();
    }

    /**
     * titleView must be bound here before afterViews, which sets its text straight away.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        emptyView = (LinearLayout) hasViews.internalFindViewById(R.id.noDataView);
        refreshLayout = (SwipeRefreshLayout) hasViews.internalFindViewById(R.id.ball_list_refresh);
        titleView = (TopTitleView) hasViews.internalFindViewById(R.id.topLayout);
        listView = (BottomRefreshListView) hasViews.internalFindViewById(R.id.ballListView);
        if (emptyView != null) {
            emptyView.setOnClickListener(new MyFriendsClickListener(this));
        }
        afterViews();
    }

    /**
     * Arguments come from getArguments(), not from the saved state; a missing key leaves
     * friendType unchanged.
     */
    private void injectArguments() {
        {
            Bundle args_ = getArguments();
            if (args_!= null) {
                if (args_.containsKey("friendType")) {
                    friendType = args_.getInt("friendType");
                }
            }
        }
    }

    /**
     * The args Bundle filled by friendType becomes the fragment's arguments in buildFragment.
     */
    public static class MyFriendsListFragmentBuilder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return buildFragment();
        }

        public MyFriendsListFragment buildFragment() {
            MyFriendsListFragment_ fragment = new MyFriendsListFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Stores the value under the key that injectArguments reads in onCreate.
         */
        public MyFriendsListFragmentBuilder friendType(int friendType) {
            args.putInt("friendType", friendType);
            return this;
        }

    }

}
