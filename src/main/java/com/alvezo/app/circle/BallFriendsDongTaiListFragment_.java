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
import unnamed.ViewFinder;
import unnamed.OnViewChangedListener;
import unnamed.ViewInjector;

public final class BallFriendsDongTaiListFragment_
    extends BallFriendsDongTaiListFragment
    implements ViewFinder, OnViewChangedListener
{

    private View rootView_;
    private final ViewInjector viewFinder = new ViewInjector();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ViewInjector previousInjector = ViewInjector.replaceNotifier(viewFinder);
        ViewInjector.registerOnViewChangedListener((OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        ViewInjector.replaceNotifier(previousInjector);
    }

    @Override
    public View findViewById(int id) {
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
        viewFinder.notifyViewChanged((ViewFinder) this);
    }

    public static BallFriendsDongTaiListFragmentBuilder builder() {
        return new BallFriendsDongTaiListFragmentBuilder();
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        ballListView = (BottomRefreshListView) finder.findViewById(R.id.ballListView);
        noDataView = (LinearLayout) finder.findViewById(R.id.noDataView);
        refreshLayout = (SwipeRefreshLayout) finder.findViewById(R.id.ball_list_refresh);
        newMsgLayout = (LinearLayout) finder.findViewById(R.id.newMsgLayout);
        headImageView = (ImageView) finder.findViewById(R.id.headImageView);
        msgCountView = (TextView) finder.findViewById(R.id.msgCountTv);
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
