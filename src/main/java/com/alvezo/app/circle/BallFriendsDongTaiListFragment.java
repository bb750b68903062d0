package com.alvezo.app.circle;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.circle.ClickZanRequest;
import com.alvezo.app.model.request.circle.UnReadCountRequest;
import com.alvezo.app.model.request.circle.UserCircleListRequest;
import com.alvezo.app.model.response.circle.BallFriendCirlceResponse;
import com.alvezo.app.model.response.circle.CircleModel;
import com.alvezo.app.model.response.circle.UnReadCountResponse;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppResponse;
import unnamed.BallFriendsCircleErrorListener;
import unnamed.BallFriendsCircleListener;
import unnamed.BallFriendsCommentListener;
import unnamed.BallFriendsDismissCallback;
import unnamed.BallFriendsErrorListener;
import unnamed.BallFriendsLoadMoreListener;
import unnamed.BallFriendsPageErrorListener;
import unnamed.BallFriendsPageListener;
import unnamed.BallFriendsPullRefreshListener;
import unnamed.BallFriendsRefreshCallback;
import unnamed.BallFriendsSelectCallback;
import unnamed.BallFriendsUnreadListener;
import unnamed.CircleListAdapter;
import unnamed.FragmentPageBuilder;
import unnamed.ScreenUtils;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 球友动态列表: every user's posts, with pull-to-refresh, load-more, like and award from the row,
 * and a bar with the unread-message count that opens the new-message list.
 */
@EFragment(R.layout.fragment_ballfriends_dongtai_list)
public class BallFriendsDongTaiListFragment extends QiuFragment implements AdapterView.OnItemClickListener {
    @ViewById(R.id.ballListView)
    BottomRefreshListView ballListView;
    @ViewById(R.id.noDataView)
    LinearLayout noDataView;
    @ViewById(R.id.ball_list_refresh)
    SwipeRefreshLayout refreshLayout;
    @ViewById(R.id.newMsgLayout)
    public LinearLayout newMsgLayout;
    @ViewById(R.id.headImageView)
    public ImageView headImageView;
    @ViewById(R.id.msgCountTv)
    public TextView msgCountView;

    CircleListAdapter adapter;
    public BallFriendCirlceResponse response;
    private List<CircleModel> circles;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new BallFriendsPullRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new BallFriendsLoadMoreListener(this);

    // Accessors for the listener classes
    public static List getCircles(BallFriendsDongTaiListFragment fragment) {
        return fragment.circles;
    }

    public static List setCircles(BallFriendsDongTaiListFragment fragment, List circles) {
        fragment.circles = circles;
        return circles;
    }

    public static void showListOf(BallFriendsDongTaiListFragment fragment, boolean flag) {
        fragment.showList(flag);
    }

    public static void refresh(BallFriendsDongTaiListFragment fragment) {
        fragment.refresh();
    }

    public static void openAward(BallFriendsDongTaiListFragment fragment, int position) {
        fragment.openAwardFragment(position);
    }

    public static void likeItem(BallFriendsDongTaiListFragment fragment, int position) {
        fragment.sendZan(position);
    }

    @AfterViews
    void initViews() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        ballListView.setOnLoadMoreListener(loadMoreListener);
        ballListView.setOnItemClickListener(this);
        loadData(0, 30, true);
        loadUnreadCount();
    }

    /**
     * Reloads from 0 covering the posts now shown, and the unread count.
     */
    public void refresh() {
        loadData(0, circles == null || circles.size() == 0 ? 30 : circles.size(), false);
        loadUnreadCount();
    }

    private void showList(boolean flag) {
        if (adapter != null) {
            adapter.setData(circles, flag);
        } else {
            adapter = new CircleListAdapter(getActivity(), circles, new BallFriendsCommentListener(this), flag);
            ballListView.setAdapter(adapter);
        }
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        ballListView.onLoadMoreComplete();
        ballListView.setEmptyView(noDataView);
    }

    /**
     * One page of posts; the answer goes to BallFriendsPageListener, which replaces (page 0) or
     * extends the list.
     */
    public void loadData(int pageIndex, int pageSize, boolean showLoadingView) {
        String lat1 = getPerf().getString(R.string.latitude);
        String lon1 = getPerf().getString(R.string.longitude);
        if (lat1 == null || lat1.equals("")) {
            lat1 = "0";
        }
        if (lon1 == null || lon1.equals("")) {
            lon1 = "0";
        }
        UserCircleListRequest listRequest = new UserCircleListRequest(getActivity());
        listRequest.setLat(new BigDecimal(lat1));
        listRequest.setLon(new BigDecimal(lon1));
        listRequest.setPageSize(pageSize);
        listRequest.setPageIndex(pageIndex);
        listRequest.setIsShowLoading(showLoadingView);
        listRequest.setOpUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(listRequest, BallFriendCirlceResponse.class, new BallFriendsPageListener(this, pageIndex, false),
                new BallFriendsPageErrorListener(this));
    }

    /**
     * Asks for the count of new comments, likes and awards on my posts; shown in newMsgLayout.
     */
    public void loadUnreadCount() {
        UnReadCountRequest request = new UnReadCountRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, UnReadCountResponse.class, new BallFriendsUnreadListener(this), new BallFriendsErrorListener(this));
    }

    private void sendZan(int position) {
        ClickZanRequest request = new ClickZanRequest(this.getActivity());
        request.setUserStateId(circles.get(position).getUserStateId());
        request.setMasterId(circles.get(position).getUserId());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        loadData(request, AppResponse.class, new BallFriendsCircleListener(this), new BallFriendsCircleErrorListener(this));
    }

    private void openAwardFragment(int position) {
        AwardFriendFragment awardFragment = FragmentFactory.create(AwardFriendFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        Bundle args = new Bundle();
        args.putInt("userStateId", circles.get(position).getUserStateId());
        args.putInt("masterId", circles.get(position).getUserId());
        builder.setArguments(args);
        builder.setPage(awardFragment)
                .setSelectListener(new BallFriendsDismissCallback(this))
                .setManager(getActivity().getSupportFragmentManager())
                .setAnimated(false)
                .create().jump(1);
    }

    /**
     * Opens the list of new comments, likes and awards; coming back refreshes the list and count.
     */
    public void openNewMsgList() {
        if (!ClickGuard.isFastClick()) {
            new FragmentPageBuilder().setPage(FragmentFactory.create(BallFriendsNewMsgListFragment.class))
                    .setSelectListener(new BallFriendsRefreshCallback(this))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }
    }

    @Click(R.id.noDataView)
    public void onRefreshClick() {
        loadData(0, 30, true);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        openDetail(position);
    }

    void openDetail(int position) {
        if (!ClickGuard.isFastClick()) {
            getPerf().put(R.string.screen_width, ScreenUtils.getScreenWidth(getActivity()));
            FragmentPageBuilder builder = new FragmentPageBuilder();
            Bundle args = new Bundle();
            args.putInt("userStateId", circles.get(position).getUserStateId());
            builder.setArguments(args);
            builder.setPage(FragmentFactory.create(DongTaiDetailFragment.class))
                    .setSelectListener(new BallFriendsSelectCallback(this))
                    .setManager(getActivity().getSupportFragmentManager())
                    .create().jumpToDefault();
        }
    }
}
