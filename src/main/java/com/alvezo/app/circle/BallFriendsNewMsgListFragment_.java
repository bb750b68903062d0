package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;

import org.androidannotations.api.builder.FragmentBuilder;
import unnamed.ViewFinder;
import unnamed.OnViewChangedListener;
import unnamed.ViewInjector;

public final class BallFriendsNewMsgListFragment_
    extends BallFriendsNewMsgListFragment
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
        viewFinder.notifyViewChanged((ViewFinder) this);
    }

    public static BallFriendsNewMsgListFragmentBuilder builder() {
        return new BallFriendsNewMsgListFragmentBuilder();
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        titleView = (TopTitleView) finder.findViewById(R.id.topLayout);
        newMsgListView = (ListView) finder.findViewById(R.id.newMsgListView);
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
