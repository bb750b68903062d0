package com.alvezo.app.circle;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.BallFriendsPublishClickListener;
import unnamed.DongTaiListClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BallFriendsDongTaiListFragment_
    extends BallFriendsDongTaiListFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;
    private final OnViewChangedNotifier viewFinder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewFinder);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        if (rootView_ == null) {
            return null;
        } else {
            return rootView_.findViewById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_ballfriends_dongtai_list, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        rootView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewFinder.notifyViewChanged((HasViews) this);
    }

    public static BallFriendsDongTaiListFragmentBuilder builder() {
        return new BallFriendsDongTaiListFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        ballListView = (BottomRefreshListView) finder.internalFindViewById(R.id.ballListView);
        noDataView = (LinearLayout) finder.internalFindViewById(R.id.noDataView);
        refreshLayout = (SwipeRefreshLayout) finder.internalFindViewById(R.id.ball_list_refresh);
        newMsgLayout = (LinearLayout) finder.internalFindViewById(R.id.newMsgLayout);
        headImageView = (ImageView) finder.internalFindViewById(R.id.headImageView);
        msgCountView = (TextView) finder.internalFindViewById(R.id.msgCountTv);
        if (noDataView != null) {
            noDataView.setOnClickListener(new DongTaiListClickListener(this));
        }
        if (newMsgLayout != null) {
            newMsgLayout.setOnClickListener(new BallFriendsPublishClickListener(this));
        }
        initViews();
    }

    public static class BallFriendsDongTaiListFragmentBuilder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return create();
        }

        public BallFriendsDongTaiListFragment create() {
            BallFriendsDongTaiListFragment_ fragment_ = new BallFriendsDongTaiListFragment_();
            fragment_.setArguments((args));
            return fragment_;
        }

    }

}
