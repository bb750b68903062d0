/*
 * Paged list of other players near the stored location, with pull-to-refresh, load-more at the
 * bottom, a filter panel and a detail page per row. afterViews wires the listeners and requests
 * page 0 of 30; requestData builds a request from preferences and filterArgs and hands it to
 * loadData with a data listener that is told the page index. The listener objects get this
 * fragment and use the static accessors to read or replace dataList, to request further pages and
 * to call updateAdapter. The filter page receives filterArgs, and the detail page is opened with
 * the row's user id.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.common.UMengEvents;
import com.alvezo.app.model.request.ballfriends.BallFriendsListRequest;
import com.alvezo.app.model.response.ballfriends.BallFriendsListResponse;
import com.alvezo.app.model.response.ballfriends.BallFriendsModel;
import com.umeng.analytics.MobclickAgent;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.BallFriendsListAdapter;
import unnamed.BallFriendsListArgumentsListener;
import unnamed.BallFriendsListDataListener;
import unnamed.BallFriendsListErrorListener;
import unnamed.BallFriendsListLoadMoreListener;
import unnamed.BallFriendsListRefreshListener;
import unnamed.BallFriendsListReloadListener;
import org.androidannotations.annotations.Click;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import unnamed.ScreenUtils;
import org.androidannotations.annotations.ViewById;

/**
 * The layout id here must match the one the subclass inflates when the superclass supplies no
 * view.
 */
@EFragment(R.layout.fragment_ballfriens_list)
public class BallFriendsListFragment extends FiltrageBaseFragment implements AdapterView.OnItemClickListener
{
    @ViewById(R.id.ballListView)
    BottomRefreshListView listView;

    @ViewById(R.id.ball_list_refresh)
    SwipeRefreshLayout refreshLayout;
    
    @ViewById(R.id.noDataView)
    LinearLayout emptyView;
    
    /** 侧滑弹出的筛选页面 */
    BallFriendFiltrateFragment filterFragment;

    /**
     * Created on the first updateAdapter call and reused after that.
     */
    BallFriendsListAdapter adapter;

    /**
     * Public and not written in this class; whatever sets it, this class never reads it.
     */
    public BallFriendsListResponse listResponse;

    /**
     * Rows the adapter shows; replaced only through setDataList, and openDetail indexes it by the
     * clicked position.
     */
    private List<BallFriendsModel> dataList;

    /**
     * Filter values handed to the filter page and read on each request; keys that are absent make
     * getInt return 0, which is then sent as the filter value.
     */
    public Bundle filterArgs = new Bundle();
    
    BallFriendsListRequest request =null;

    /* ------------------------------------------------------- */

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new BallFriendsListRefreshListener(this);

    /**
     * Both listeners are built during field initialisation with this fragment, before any view
     * exists; they are attached only in setupListeners.
     */
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new BallFriendsListLoadMoreListener(this);

    /* ------------------------------------------------------- */

    /** 供监听器访问列表数据与刷新 */
    public static List getDataList(BallFriendsListFragment fragment)
    {
        // Static accessors let the listener objects reach the private list and private methods.
        return fragment.dataList;
    }

    public static List setDataList(BallFriendsListFragment fragment, List dataList)
    {
        fragment.dataList = dataList;
        return dataList;
    }

    public static void requestPage(BallFriendsListFragment fragment, int pageIndex, int pageSize, boolean showLoading)
    {
        fragment.requestData(pageIndex, pageSize, showLoading);
    }

    public static void refreshAdapter(BallFriendsListFragment fragment)
    {
        fragment.updateAdapter();
    }

    /**
     * Runs once the views are bound: listeners first, so refresh and load-more work as soon as the
     * first page of 30 is requested with a loading indicator.
     */
    @AfterViews
    void afterViews()
    {
        setupListeners();

        requestData(0, 30, true);
    }

    private void setupListeners()
    {
        refreshLayout.setOnRefreshListener(refreshListener);
        // Four colours for the refresh spinner, red appearing first and last.
        refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        listView.setOnLoadMoreListener(loadMoreListener);
        listView.setOnItemClickListener(this);
    }

    /**
     * Either creates the adapter and attaches it or hands the current list to the existing one,
     * then ends both the pull-to-refresh and load-more states so each gesture can fire again.
     */
    private void updateAdapter()
    {
        if (adapter != null) {
            adapter.setModels(dataList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new BallFriendsListAdapter(getActivity(), dataList);
            listView.setAdapter(adapter);
        }

        //滑出动画
        addAnimForView((View) refreshLayout.getParent());
        
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        listView.onLoadMoreComplete();
        // ListView shows emptyView in place of the rows while the adapter has no items, which is
        // what makes the tap-to-reload view appear.
        listView.setEmptyView(emptyView);
    }

    /**
     * Builds a new request each call; a missing or empty coordinate becomes "0" so new BigDecimal
     * never sees an empty string.
     */
    private void requestData(int pageIndex, int pageSize, boolean showLoading)
    {
        String lat = this.getPerf().getString(R.string.latitude);
        String lon = this.getPerf().getString(R.string.longitude);
        if (lat == null || lat.equals("")) {
            lat = "0";
        }

        if (lon == null || lon.equals("")) {
            lon = "0";
        }

        request = new BallFriendsListRequest(getActivity());
        // A stored user id that is not a decimal integer makes parseInt throw
        // NumberFormatException here.
        request.setUserId(Integer.parseInt(this.getPerf().getString(R.string.user_id))); //用户id
        request.setLat(new BigDecimal(lat)); //纬度
        request.setLon(new BigDecimal(lon)); //经度
        request.setPageSize(pageSize); //分页大小
        request.setPageIndex(pageIndex); //分页索引
        request.setIsShowLoading(showLoading);

        if (filterArgs != null) {
        	request.setGender(filterArgs.getInt(KEY_GENDER));//性别
        	request.setType(filterArgs.getInt(KEY_USER_TYPE));//用户类型
        	request.setLastOnLineTime(filterArgs.getInt(KEY_ONLINE_TYPE));//在线状态
        }

        // The data listener is given pageIndex, so the response handler can tell a first page from
        // a later one.
        loadData(request, BallFriendsListResponse.class, new BallFriendsListDataListener(this, pageIndex), new BallFriendsListErrorListener(this));
    }

    /**
     * 显示或隐藏筛选页面
     *
     */
    public void showFilter()
    {
    	// Does nothing when detached, since the page builder below needs the activity's fragment
    	// manager.
    	if(null == getActivity()){
    		return;
    	}
    	
        //友盟统计：点击筛选
    	MobclickAgent.onEvent(getActivity(), UMengEvents.click_filter.name());
    	
        // Acts as a toggle: an attached filter page is hidden; otherwise a new one is created and
        // shown with the current filterArgs and a listener that receives this fragment.
        if (null != filterFragment && filterFragment.isAdded() && filterFragment.getActivity()!=null) {
            filterFragment.hide();
            
        } else {
            filterFragment = FragmentFactory.create(BallFriendFiltrateFragment.class);

            FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
            pageBuilder.setArguments(filterArgs);
            pageBuilder.setPage(filterFragment)
            .setSelectListener(new BallFriendsListArgumentsListener(this))
            .setAnimated(false).setManager(getActivity().getSupportFragmentManager())
            .create().jump(1);
        }
    }

    /* -------------------------------- 事件响应 ------------------------------------ */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        openDetail(position);
    }

    /* -------------------------------------------------------- */

    void openDetail(int position)
    {
    	// Ignores taps that come too quickly after the last one, so double taps do not open two
    	// detail pages.
    	if(ClickGuard.isFastClick()){
    		return;
    	}
    	
        // Saves the screen width in preferences before the detail page opens.
        getPerf().putInt(R.string.screen_width,ScreenUtils.getScreenWidth(getActivity())  );
        //打开详情界面
        Bundle arguments = new Bundle();
        // Detail type 2 is the value both list screens pass when opening a player from a row.
        arguments.putInt(BallFriendsDetailFragment_.DETAIL_TYPE_KEY, 2);
        // position from the list view is used directly as an index into dataList.
        arguments.putInt(BallFriendsDetailFragment_.USER_ID_KEY, dataList.get(position).getUserId());

        // The reload listener attached to the detail page receives this fragment.
        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setArguments(arguments);
        pageBuilder.setPage(FragmentFactory.create(BallFriendsDetailFragment.class))
        .setSelectListener(new BallFriendsListReloadListener(this))
        .setManager(getActivity().getSupportFragmentManager())
        .create().jumpToDefault();
    }

    /**
     * Tapping the empty view reloads from the first page, with the same page size and loading
     * indicator as the first load.
     */
    @Click(R.id.noDataView)
    public void onRefresh()
    {
        requestData(0, 30, true);
    }

}
