/*
 * Binds views, clicks and fragment arguments for UserDongTaiListFragment. onCreate registers this
 * object with a private notifier and copies arguments into userId and userName. Once the view
 * exists, onViewCreated fires that notifier, and onViewChanged looks up the views, hooks the
 * empty-view click and runs initViews. rootView_ backs every view lookup and is cleared when the
 * view is destroyed. The nested builder stores arguments under the same keys that
 * injectFragmentArguments reads.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import unnamed.UserDongTaiListClickB;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserDongTaiListFragment_
    extends UserDongTaiListFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * These key names match the literals used by the builder and by injectFragmentArguments.
     */
    public final static String USER_ID_ARG = "mUserId";
    public final static String USER_NAME_ARG = "mUserName";
    private View rootView_;
    private final OnViewChangedNotifier viewFinder = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewFinder first makes the registration inside bindArguments land on this
        // fragment's notifier; the previous notifier is restored afterwards, so other components
        // keep theirs.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewFinder);
        bindArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView, so bound fields come
        // out null if a lookup happens at those times.
        if (rootView_ == null) {
            return null;
        } else {
            return rootView_.findViewById(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the superclass supplied no view.
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_user_dongtai_list, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing the root lets the old view hierarchy be released and makes later lookups return
        // null.
        rootView_ = null;
        super.onDestroyView();
    }

    private void bindArguments(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectFragmentArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once for each created view, so initViews and the first page load run
        // again every time the view is recreated.
        viewFinder.notifyViewChanged((HasViews) this);
    }

    public static UserDongTaiListFragmentBuilder builder() {
        return new UserDongTaiListFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        ballListView = (BottomRefreshListView) finder.internalFindViewById(R.id.ballListView);
        titleView = (TopTitleView) finder.internalFindViewById(R.id.dongtaiDetailList);
        noDataView = (LinearLayout) finder.internalFindViewById(R.id.noDataView);
        refreshLayout = (SwipeRefreshLayout) finder.internalFindViewById(R.id.ball_list_refresh);
        if (noDataView != null) {
            noDataView.setOnClickListener(new UserDongTaiListClickB((this)));
        }
        // Runs only after every view field above has been assigned, because initViews uses them.
        initViews();
    }

    private void injectFragmentArguments() {
        Bundle args_ = this.getArguments();
        if (args_!= null) {
            if (args_.containsKey("mUserId")) {
                // The id is stored as a Serializable Integer; if the key is absent, userId keeps
                // its current value, which may be null.
                userId = ((Integer) args_.getSerializable("mUserId"));
            }
            if (args_.containsKey("mUserName")) {
                userName = args_.getString("mUserName");
            }
        }
    }

    public static class UserDongTaiListFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public UserDongTaiListFragment create() {
            UserDongTaiListFragment_ fragment_ = new UserDongTaiListFragment_();
            fragment_.setArguments((args));
            return fragment_;
        }

        public UserDongTaiListFragmentBuilder withUserId(Integer UserId) {
            args.putSerializable("mUserId", UserId);
            return this;
        }

        public UserDongTaiListFragmentBuilder withUserName(String UserName) {
            args.putString("mUserName", UserName);
            return this;
        }

    }

}
