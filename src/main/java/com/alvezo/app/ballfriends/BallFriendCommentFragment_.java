/*
 * Supplies view binding and argument reading for BallFriendCommentFragment. In onCreate it
 * registers itself with a notifier and copies the three arguments into targetId, userName and
 * sourceType. onCreateView inflates the comment list layout when the parent returns no view.
 * onViewCreated then fires onViewChanged, which looks up the three views by id and calls init.
 * Arguments must therefore be set before onCreate, and views must exist before init runs.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BallFriendCommentFragment_
        extends BallFriendCommentFragment
        implements HasViews, OnViewChangedListener {

    /**
     * These Bundle keys are shared by the builder setters and injectArguments; changing one side
     * alone would leave the field at its default.
     */
    public static final String ARG_OBJECT_ID = "mObjectId";
    public static final String ARG_USER_NAME = "mUserName";
    public static final String ARG_TYPE = "mType";
    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps this fragment's notifier in for the length of super.onCreate, so the registration
        // in bindArguments goes to this instance, then restores the previous notifier.
        OnViewChangedNotifier viewNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        bindArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside that span
        // find nothing.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView =
                super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_ballfriens_comment_list, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    private void bindArguments(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState_) {
        super.onViewCreated(view, savedInstanceState_);
        viewNotifier.notifyViewChanged(this);
    }

    public static CommentFragmentBuilder builder() {
        return new CommentFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        listView = ((BottomRefreshListView) finder.internalFindViewById(R.id.ballcommentListView));
        refreshLayout = ((SwipeRefreshLayout) finder.internalFindViewById(R.id.comment_list_refresh));
        titleView = ((TopTitleView) finder.internalFindViewById(R.id.topLayout));

        // init runs only after all three view fields are assigned, since it uses titleView,
        // refreshLayout and listView.
        init();
    }

    private void injectArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each field is assigned only when its key is present. Otherwise it keeps its default:
            // 0 for the ints and null for userName.
            if (arguments.containsKey(ARG_OBJECT_ID)) {
                targetId = arguments.getInt(ARG_OBJECT_ID);
            }
            if (arguments.containsKey(ARG_USER_NAME)) {
                userName = arguments.getString(ARG_USER_NAME);
            }
            if (arguments.containsKey(ARG_TYPE)) {
                sourceType = arguments.getInt(ARG_TYPE);
            }
        }
    }

    public static class CommentFragmentBuilder extends FragmentBuilder {

        /**
         * Example: builder().setObjectId(42).setType(1).setUserName(name).build() gives a fragment
         * that requests ground comments for target 42.
         */
        public BallFriendCommentFragment build() {
            BallFriendCommentFragment_ fragment_ = new BallFriendCommentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public CommentFragmentBuilder setObjectId(int objectId) {
            args.putInt(ARG_OBJECT_ID, objectId);
            return this;
        }

        public CommentFragmentBuilder setUserName(String userName) {
            args.putString(ARG_USER_NAME, userName);
            return this;
        }

        public CommentFragmentBuilder setType(int type) {
            args.putInt(ARG_TYPE, type);
            return this;
        }
    }

}
