/*
 * Shows a paged list of grounds near the stored location for one shopType and returns the one the
 * user taps, as a bundle with its id and name. The first page loads as soon as the views are set
 * up. Later pages and refreshes go through listener objects that hold this fragment. A search
 * button opens SearchGroundFragment in its return-a-choice mode (searchFrom 2), and a pick made
 * there is handled by SelectGroundSelectedListener.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.model.request.ground.GroundListRequest;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import unnamed.SelectGroundDataListener;
import unnamed.SelectGroundErrorListener;
import unnamed.SelectGroundLoadMoreListener;
import unnamed.SelectGroundRefreshListener;
import unnamed.SelectGroundSelectedListener;
import unnamed.ShopListAdapter2;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_select_ground_list)
public class SelectGroundListFragment extends QiuFragment implements AdapterView.OnItemClickListener {

    /**
     * Built around this fragment as field initializers and attached to the views in initViews.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SelectGroundRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new SelectGroundLoadMoreListener(this);

    @ViewById(value = R.id.groundList)
    BottomRefreshListView groundListView;

    @ViewById(value = R.id.comfirmBtn)
    TextView confirmButton;

    @ViewById(value = R.id.titleTv)
    TopTitleView titleView;

    @ViewById(value = R.id.noDataView)
    LinearLayout noDataView;

    @ViewById(value = R.id.ground_list_refresh)
    SwipeRefreshLayout refreshLayout;

    ShopListAdapter2 adapter;

    /**
     * Assigned only by setShops and null before that call. selectGround uses the clicked position
     * as an index into it.
     */
    private List<ShopListResponse> shops;

    // 球馆类型
    @FragmentArg
    int shopType;

    /**
     * Item clicks are handled by this fragment itself through onItemClick, not by an annotation.
     */
    private void initViews() {

        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        groundListView.setOnLoadMoreListener(loadMoreListener);

        //为listView点击事件添加监听器
        groundListView.setOnItemClickListener(this);

        // shopType 0 gets a generic title; any other value uses BallType's name for that type.
        if (shopType == 0) {
            titleView.setTitleText("选择场馆");
        } else {
            titleView.setTitleText(BallType.getName(shopType));
        }
    }

    @AfterViews
    void setupViews() {
        initViews();
        // Loads page 0 with 30 rows and the loading indicator as soon as the views are ready.
        loadGrounds(0, 30, true);
    }


    /**
     * The first call creates and attaches the adapter, and later calls reuse it. Both the refresh
     * and the load-more indicators are stopped, and noDataView becomes the empty view.
     */
    private void bindShops() {

        if (adapter != null) {
            adapter.setItems(shops);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ShopListAdapter2(getActivity(), shops);
            groundListView.setAdapter(adapter);
        }

        addAnimForView((View) refreshLayout.getParent());

        refreshLayout.setVisibility(View.VISIBLE);

        // 刷新所用控件
        refreshLayout.setRefreshing(false);
        groundListView.onLoadMoreComplete();

        groundListView.setEmptyView(noDataView);
    }

    /**
     * Uses the same null-or-empty coordinate fallback to "0" as the search page, but sends a
     * GroundListRequest with no keyword.
     */
    private void loadGrounds(int pageIndex, int pageSize, boolean showLoading) {

        String latitudeS = getPerf().getString(R.string.latitude);
        String longitudeS = getPerf().getString(R.string.longitude);

        if (latitudeS == null || latitudeS.equals("")) {
            latitudeS = "0";
        }
        if (longitudeS == null || longitudeS.equals("")) {
            longitudeS = "0";
        }

        GroundListRequest request = new GroundListRequest(getActivity());

        request.setLat(new BigDecimal(latitudeS));
        request.setLon(new BigDecimal(longitudeS));
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setIsShowLoading(showLoading);
        request.setShopType(shopType);

        loadData(request, GroundListResponse.class,
                new SelectGroundDataListener(this, pageIndex), new SelectGroundErrorListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectGround(position);
    }

    /**
     * Fast repeat taps are dropped before the bundle is built, so a double tap reports one
     * selection.
     */
    void selectGround(int position) {
        if (ClickGuard.isFastClick()) {
            // 如果是多次点击抛弃
            return;
        }
        // 封装数据后通知选择结果
        Bundle bundle = new Bundle();
        bundle.putInt("mGroundId", shops.get(position).getShopId());
        bundle.putString("mGroundName", shops.get(position).getName());// 传入用户选中的场馆
        notifySelected(bundle);
    }

    @Click(value = R.id.backBtn)
    public void onBackClick() {
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }

    @Click(value = R.id.searchGroundBtn)
    public void onSearchGroundClick() {
        openSearch();
    }

    void openSearch() {
        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder fpb = new FragmentPageBuilder();
            // Keys match SearchGroundFragment_'s arguments: searchFrom 2 makes search results
            // return a choice instead of opening details, and loadID 0 is the loader id for its
            // history.
            Bundle bundle = new Bundle();
            bundle.putInt("mGroundType", shopType);// 传入球馆种类类型
            bundle.putInt("searchFrom", 2);
            bundle.putInt("loadID", 0);
            fpb.setArguments(bundle);
            fpb.setPageClass(FragmentFactory.getPageClass(SearchGroundFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(new SelectGroundSelectedListener(this))
                    .create().jumpToDefault();
        }
    }

    /** Accessors for the listeners in package unnamed. */
    public static List<ShopListResponse> getShops(SelectGroundListFragment fragment) {
        // Returns the field itself, null before the first setShops.
        return fragment.shops;
    }

    public static void setShops(SelectGroundListFragment fragment, List<ShopListResponse> shops) {
        // Only stores the list; the screen changes when refreshShops runs bindShops.
        fragment.shops = shops;
    }

    public static void refreshShops(SelectGroundListFragment fragment) {
        // bindShops touches views, so this has to be called on the UI thread.
        fragment.bindShops();
    }

    public static void loadGroundsOf(SelectGroundListFragment fragment, int pageIndex, int pageSize, boolean showLoading) {
        // Reaches the private loadGrounds, so any page can be requested with the same location and
        // shopType.
        fragment.loadGrounds(pageIndex, pageSize, showLoading);
    }
}
