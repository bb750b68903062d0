package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.model.request.ballfriends.FriendsListRequest;
import com.alvezo.app.model.response.ballfriends.BallFriendsListResponse;
import com.alvezo.app.model.response.ballfriends.BallFriendsModel;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.BallFriendsListAdapter;
import org.androidannotations.annotations.Click;
import unnamed.ClickGuard;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import unnamed.MyFriendsDataListener;
import unnamed.MyFriendsErrorListener;
import unnamed.MyFriendsLoadMoreListener;
import unnamed.MyFriendsRefreshListener;
import org.androidannotations.annotations.ViewById;

/**
 * Paged list of the user's own contacts, where friendType picks which list is shown and which
 * title appears. afterViews sets the title, wires pull-to-refresh and load-more, and requests page
 * 0 of 30; requestData builds a request from preferences plus friendType and passes it to loadData
 * with a data listener that is told the page index. The listener objects reach the private list
 * and methods through the static accessors, and tapping a row opens the detail page for that user.
 */
@EFragment(R.layout.fragment_myfriens_list)
public class MyFriendsListFragment extends FiltrageBaseFragment implements AdapterView.OnItemClickListener
{
    @ViewById(R.id.ballListView)
    BottomRefreshListView listView;

    @ViewById(R.id.ball_list_refresh)
    SwipeRefreshLayout refreshLayout;
    
    @ViewById(R.id.noDataView)
    LinearLayout emptyView;
    
    /**好友标题栏 */
    @ViewById(R.id.topLayout)
    TopTitleView titleView;

    /**好友类型 */
    @FragmentArg
    int friendType;
    
    /**
     * Created on the first updateAdapter call and reused for later pages and refreshes.
     */
    BallFriendsListAdapter adapter;
    
    public BallFriendsListResponse listResponse;

    /**
     * Rows shown by the adapter; only setDataList replaces it, and openDetail indexes it by the
     * clicked position.
     */
    private List<BallFriendsModel> dataList;

    FriendsListRequest request =null;

    /* ------------------------------------------------------- */

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new MyFriendsRefreshListener(this);

    /**
     * Both listeners are built with this fragment at field initialisation; setupListeners attaches
     * them.
     */
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new MyFriendsLoadMoreListener(this);

    /* ------------------------------------------------------- */

    /** 供监听器访问列表数据与刷新 */
    public static List getDataList(MyFriendsListFragment fragment)
    {
        // Static accessors give the listener objects access to private state and methods.
        return fragment.dataList;
    }

    public static List setDataList(MyFriendsListFragment fragment, List dataList)
    {
        fragment.dataList = dataList;
        return dataList;
    }

    public static void requestPage(MyFriendsListFragment fragment, int pageIndex, int pageSize, boolean showLoading)
    {
        fragment.requestData(pageIndex, pageSize, showLoading);
    }

    /**
     * The listener objects call this once new data is in place.
     */
    public static void refreshAdapter(MyFriendsListFragment fragment)
    {
        fragment.updateAdapter();
    }

    @AfterViews
    void afterViews()
    {
    	if(friendType == 1){
    		titleView.setTitleText("我的好友");
    	}else{
    		if(friendType == 2){
    			titleView.setTitleText("我关注的球友");
    		}else{
    			titleView.setTitleText("我的粉丝");
    		}
    	}
        setupListeners();

        // The first load asks for page 0 of 30 rows with a loading indicator.
        requestData(0, 30, true);
    }

    private void setupListeners()
    {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        listView.setOnLoadMoreListener(loadMoreListener);
        listView.setOnItemClickListener(this);
    }

    /**
     * Creates the adapter once, afterwards only swaps in the current list, then ends the refresh
     * and load-more states so both gestures work again.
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
        // With an empty adapter the list shows emptyView, whose click reloads the list.
        listView.setEmptyView(emptyView);
    }

    /**
     * Unlike the nearby-players list it sends no filter values, but friendType is included in
     * every page request.
     */
    private void requestData(int pageIndex, int pageSize, boolean showLoading)
    {
        // A missing or empty coordinate becomes "0" so the BigDecimal constructor gets a number.
        String lat = this.getPerf().getString(R.string.latitude);
        String lon = this.getPerf().getString(R.string.longitude);
        if (lat == null || lat.equals("")) {
            lat = "0";
        }
        if (lon == null || lon.equals("")) {
            lon = "0";
        }
        request = new FriendsListRequest(getActivity());
        // parseInt throws NumberFormatException when the stored user id is not a decimal integer.
        request.setUserId(Integer.parseInt(this.getPerf().getString(R.string.user_id))); //用户id
        request.setLat(new BigDecimal(lat)); //纬度
        request.setLon(new BigDecimal(lon)); //经度
        request.setPageSize(pageSize); //分页大小
        request.setPageIndex(pageIndex); //分页索引
        request.setFriendType(friendType); //好友类型
        request.setIsShowLoading(showLoading);

        // Passing pageIndex lets the data listener tell a first page from an appended one.
        loadData(request, BallFriendsListResponse.class, 
        		new MyFriendsDataListener(this, pageIndex), new MyFriendsErrorListener(this));
    }

    /* -------------------------------- 事件响应 ------------------------------------ */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        openDetail(position);
    }

    /* -------------------------------------------------------- */
    
    /**
     * 打开详情
     */
    void openDetail(int position)
    {
    	// A tap that comes too quickly after the last one is dropped, so a double tap opens only
    	// one page.
    	if(ClickGuard.isFastClick()){
    		return;
    	}
    	
        //打开详情界面
        Bundle arguments = new Bundle();
        // Uses the same detail type 2 as the nearby-players list.
        arguments.putInt(BallFriendsDetailFragment_.DETAIL_TYPE_KEY, 2);
        // The user id is taken from dataList, which holds every loaded page as the rows do.
        arguments.putInt(BallFriendsDetailFragment_.USER_ID_KEY, dataList.get(position).getUserId());

        // No select listener is attached, so nothing here reloads this list when the detail page
        // closes.
        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        pageBuilder.setArguments(arguments);
        pageBuilder.setPage(FragmentFactory.create(BallFriendsDetailFragment.class))
        .setManager(getActivity().getSupportFragmentManager())
        .create().jumpToDefault();
    }

    /**
     * Tapping the empty view reloads from page 0 with the same size and loading indicator as the
     * first load.
     */
    @Click(R.id.noDataView)
    public void onRefresh()
    {
        requestData(0, 30, true);
    }

}
