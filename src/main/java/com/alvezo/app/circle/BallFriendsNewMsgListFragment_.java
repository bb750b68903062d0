package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BallFriendsNewMsgListFragment_
    extends BallFriendsNewMsgListFragment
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
            rootView_ = inflater.inflate(R.layout.fragment_newmsg_list, container, false);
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

    public static BallFriendsNewMsgListFragmentBuilder builder() {
        return new BallFriendsNewMsgListFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        titleView = (TopTitleView) finder.internalFindViewById(R.id.topLayout);
        newMsgListView = (ListView) finder.internalFindViewById(R.id.newMsgListView);
        initViews();
    }

    public static class BallFriendsNewMsgListFragmentBuilder
        extends FragmentBuilder
    {

        @Override
        public Object build() {
            return create();
        }

        public BallFriendsNewMsgListFragment create() {
            BallFriendsNewMsgListFragment_ fragment_ = new BallFriendsNewMsgListFragment_();
            fragment_.setArguments((args));
            return fragment_;
        }

    }

}
