/*
 * Shows one user's posts in a list with pull-to-refresh at the top and load-more at the bottom.
 * Once views are bound, initViews attaches the listeners and requests page 0 with 30 items. The
 * listener objects built with this fragment receive the results and reach back through the public
 * static helpers to store circleList and call showList. Row taps open a detail page, while sendZan
 * and openAwardFragment act on one post by its position in circleList. circleList and the adapter
 * are the shared state, and showList must run only after circleList has been set.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.circle.ClickZanRequest;
import com.alvezo.app.model.request.circle.UserCircleListRequest;
import com.alvezo.app.model.response.circle.BallFriendCirlceResponse;
import com.alvezo.app.model.response.circle.CircleModel;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppResponse;
import unnamed.CircleListAdapter2;
import unnamed.UserDongTaiListCallback;
import unnamed.UserDongTaiRefreshListener;
import unnamed.UserDongTaiErrorListener;
import unnamed.UserDongTaiSelectedListener;
import unnamed.UserDongTaiSwipeRefreshListener;
import unnamed.UserDongTaiLoadMoreListener;
import unnamed.UserDongTaiPageResponseListener;
import unnamed.UserDongTaiRequestErrorListener;
import unnamed.UserDongTaiDialogListener;
import unnamed.FragmentPageBuilder;
import unnamed.ScreenUtils;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_user_dongtai_list)
public class UserDongTaiListFragment extends QiuFragment implements AdapterView.OnItemClickListener {
    @ViewById(R.id.ballListView)
    BottomRefreshListView ballListView;
    @ViewById(R.id.dongtaiDetailList)
    TopTitleView titleView;
    @ViewById(R.id.noDataView)
    LinearLayout noDataView;
    @ViewById(R.id.ball_list_refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Created on the first showList call and reused afterwards; it is null until a page has
     * loaded.
     */
    CircleListAdapter2 adapter;
    public BallFriendCirlceResponse response;
    /**
     * Posts currently shown, indexed by list position; set only through setCircleList, so it is
     * null until a response arrives.
     */
    private List<CircleModel> circleList;
    @FragmentArg
    Integer userId;
    @FragmentArg
    String userName;

    /**
     * Holds the most recent list request; each loadCircleList call replaces it.
     */
    UserCircleListRequest listRequest = null;
    /**
     * Both listeners are built with this fragment at construction and attached in initListeners.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new UserDongTaiSwipeRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new UserDongTaiLoadMoreListener(this);

    // Accessors for the listener classes
    public static List getCircleList(UserDongTaiListFragment fragment) {
        return fragment.circleList;
    }

    /**
     * Returns the list it stored, so a caller can assign it and use it in one expression.
     */
    public static List setCircleList(UserDongTaiListFragment fragment, List circleList) {
        fragment.circleList = circleList;
        return circleList;
    }

    public static void callOpenAwardFragment(UserDongTaiListFragment fragment, int position) {
        fragment.openAwardFragment(position);
    }

    public static void loadCircleList(UserDongTaiListFragment fragment, int pageIndex, int pageSize, boolean showLoadingView) {
        fragment.loadCircleList(pageIndex, pageSize, showLoadingView);
    }

    /**
     * Entry point for a finished load: showList redraws the list and stops both refresh
     * indicators.
     */
    public static void onLoadFinished(UserDongTaiListFragment fragment) {
        fragment.showList();
    }

    public static void sendZan(UserDongTaiListFragment fragment, int position) {
        fragment.sendZan(position);
    }

    @AfterViews
    void initViews() {
        initListeners();
        // First load uses page index 0, 30 items and the loading view; onRefresh makes the same
        // call.
        loadCircleList(0, 30, true);
        titleView.setTitleText(userName + "的动态");
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        ballListView.setOnLoadMoreListener(loadMoreListener);
        ballListView.setOnItemClickListener(this);
    }

    private void showList() {
        // An existing adapter gets the current circleList and a change notification, so the list
        // keeps one adapter across pages.
        if (adapter != null) {
            adapter.setCircleModels(circleList);
            adapter.notifyDataSetChanged();

        } else {
            adapter = new CircleListAdapter2(getActivity(), circleList, new UserDongTaiListCallback(this));
            ballListView.setAdapter(adapter);

        }
        addAnimForView((View) refreshLayout.getParent());
        refreshLayout.setVisibility(View.VISIBLE);
        // Ends both the swipe spinner and the bottom load-more state, whichever gesture started
        // the request, so either gesture can be used again.
        refreshLayout.setRefreshing(false);
        ballListView.onLoadMoreComplete();
        // noDataView becomes visible whenever the adapter has no rows.
        ballListView.setEmptyView(noDataView);
    }

    private void sendZan(int position) {
        ClickZanRequest request = new ClickZanRequest(this.getActivity());
        // The post at position supplies its own id and its author's user id as the master id, so
        // position must be a valid index into circleList.
        request.setUserStateId(circleList.get(position).getUserStateId());
        request.setMasterId(circleList.get(position).getUserId());
        // The signed-in user's id comes from preferences and must parse as an integer, or parseInt
        // throws NumberFormatException.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, AppResponse.class, new UserDongTaiRefreshListener(this), new UserDongTaiErrorListener(this));
    }

    private void openAwardFragment(int position) {
        AwardFriendFragment awardFragment = FragmentFactory.create(AwardFriendFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        // The award page receives the post id and its author's id under these keys.
        args.putInt("userStateId", circleList.get(position).getUserStateId());
        args.putInt("masterId", circleList.get(position).getUserId());
        builder.setArguments(args);

        builder.setPage(awardFragment)
                .setSelectListener(new UserDongTaiSelectedListener(this))
                .setManager(getActivity().getSupportFragmentManager())
                .setAnimated(false)
                .create().jump(1);
    }

    private void loadCircleList(int pageIndex, int pageSize, boolean showLoadingView) {
        String lat1 = getPerf().getString(R.string.latitude);
        String lon1 = getPerf().getString(R.string.longitude);
        // Missing or empty coordinates fall back to "0", because new BigDecimal cannot parse an
        // empty or null string.
        if (lat1 == null || lat1.equals("")) {
            lat1 = "0";
        }
        if (lon1 == null || lon1.equals("")) {
            lon1 = "0";
        }
        listRequest = new UserCircleListRequest(getActivity());
        listRequest.setLat(new BigDecimal(lat1));
        listRequest.setLon(new BigDecimal(lon1));
        listRequest.setUserId(userId);
        listRequest.setPageSize(pageSize);
        listRequest.setPageIndex(pageIndex);
        listRequest.setIsShowLoading(showLoadingView);
        listRequest.setOpUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        // pageIndex is handed to the response listener together with this fragment; errors go to a
        // separate listener.
        loadData(listRequest, BallFriendCirlceResponse.class, new UserDongTaiPageResponseListener(this, pageIndex), new UserDongTaiRequestErrorListener(this));
    }

    /**
     * Tapping the empty-state view reloads from the first page with the loading view.
     */
    @Click(R.id.noDataView)
    public void onRefresh() {
        loadCircleList(0, 30, true);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        openDetail(position);
    }

    void openDetail(int position) {
        // Nothing opens when ClickGuard reports a fast repeat tap, so a double tap does not push
        // two detail pages.
        if (!ClickGuard.isFastClick()) {
            // The screen width is written to preferences before the detail page is created.
            getPerf().put(R.string.screen_width, ScreenUtils.getScreenWidth(getActivity()));
            FragmentPageBuilder builder = new FragmentPageBuilder();
            Bundle args = new Bundle();
            // Only the post id is passed, and the list position is used directly as the circleList
            // index.
            args.putInt("userStateId", circleList.get(position).getUserStateId());
            builder.setArguments(args);
            builder.setPage(FragmentFactory.create(DongTaiDetailFragment.class))
                    .setSelectListener(new UserDongTaiDialogListener(this))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }
    }
}
