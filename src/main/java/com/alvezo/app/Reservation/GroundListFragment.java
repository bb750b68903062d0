/*
 * Shows a paged, pull-to-refresh list of shops of one type near the stored location, and opens
 * detail or search pages from it. init runs once the views are bound. It wires the refresh,
 * load-more and item-click listeners, then requests page 0 with 30 items. The request's listeners
 * reach back through the static accessors at the end: they store results with setShopList, display
 * them with showListFor, or ask for another page with loadGroundsFor. shopList is the shared
 * state: showList displays it and openGroundDetail reads the tapped row from it.
 */
package com.alvezo.app.Reservation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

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

import org.androidannotations.annotations.AfterViews;
import unnamed.FragmentFactory;
import unnamed.ClickGuard;
import org.androidannotations.annotations.FragmentArg;
import unnamed.FragmentPageBuilder;
import unnamed.GroundListDataListener;
import unnamed.GroundListErrorListener;
import unnamed.GroundListLoadMoreListener;
import unnamed.GroundListNoOpSelectListener;
import unnamed.GroundListPaySuccessListener;
import unnamed.GroundListRefreshListener;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.ShopListAdapter;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_ground_list)
/**
 * 场地列表
 */
public class GroundListFragment extends QiuFragment implements AdapterView.OnItemClickListener {

    /**
     * Shops currently shown; only setShopList assigns it, so showList and openGroundDetail rely on
     * a response having been stored first.
     */
    private List<ShopListResponse> shopList;

    /**
     * Both listeners are built with the fragment itself so they can call back into it;
     * setupListeners attaches them to the views.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new GroundListRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new GroundListLoadMoreListener(this);
    @ViewById(R.id.groundList)
    BottomRefreshListView groundListView;
    ShopListAdapter adapter;
    @ViewById(R.id.topLayout)
    TopTitleView topTitleView;
    @ViewById(R.id.noDataView)
    LinearLayout noDataLayout;
    @ViewById(R.id.ground_list_refresh)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shop type read from the arguments under mGroundType. It sets the title, goes into every list
     * request and is forwarded to the detail and search pages; it stays 0 when the argument is
     * absent.
     */
    @FragmentArg
    int shopType;

    /**
     * Dereferences refreshLayout, groundListView and topTitleView, so it may only run after the
     * views are bound, which is why init calls it first.
     */
    private void setupListeners() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(
                android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        groundListView.setOnLoadMoreListener(loadMoreListener);
        groundListView.setOnItemClickListener(this);
        topTitleView.setTitleText(BallType.getName(shopType));
    }

    @Click(R.id.topLayout)
    public void onBackClick() {
        // do nothing, just a placeholder. generated code will consume it.
    }



    /**
     * Creates the adapter on the first call; later calls only swap in the new shopList and notify,
     * so the list keeps one adapter across refreshes and pages. It then animates the container,
     * shows the refresh layout and ends both the pull and load-more indicators so neither keeps
     * spinning.
     */
    private void showList() {
        if (adapter != null) {
            adapter.setShops(shopList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ShopListAdapter(getActivity(), shopList);
            groundListView.setAdapter(adapter);
        }
        addAnimForView((View) refreshLayout.getParent());
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        groundListView.onLoadMoreComplete();
        // The empty view is attached only here, so noDataLayout cannot appear before the first
        // showList; it also serves as the retry tap target for onRefresh.
        groundListView.setEmptyView(noDataLayout);
    }


    /**
     * Builds one page request from the stored coordinates and shopType and passes it to loadData;
     * the data listener is given pageIndex along with the fragment.
     */
    private void loadGrounds(int pageIndex, int pageSize, boolean isShowLoading) {
        String lat = getPerf().getString(R.string.latitude);
        String lon = getPerf().getString(R.string.longitude);
        // A missing or empty coordinate falls back to "0" so BigDecimal gets parseable text, e.g.
        // an unset latitude is sent as 0; other non-numeric text makes the BigDecimal constructor
        // throw NumberFormatException.
        if (lat == null || lat.equals(""))
            lat = "0";
        if (lon == null || lon.equals(""))
            lon = "0";
        GroundListRequest request = new GroundListRequest(getActivity());
        request.setLat(new BigDecimal(lat));
        request.setLon(new BigDecimal(lon));
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setIsShowLoading(isShowLoading);
        request.setShopType(shopType);
        loadData(request, GroundListResponse.class, new GroundListDataListener(this,pageIndex), new GroundListErrorListener(this));
    }

    /**
     * Runs after the view fields are bound: first page, 30 items, with the loading indicator
     * shown.
     */
    @AfterViews
    void init() {
        setupListeners();
        loadGrounds(0, 30, true);
    }

    /**
     * Tapping the empty-data view repeats the initial load of page 0 with 30 items and the loading
     * indicator.
     */
    @Click(R.id.noDataView)
    public void onRefresh() {
        loadGrounds(0, 30, true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openGroundDetail(position);
    }

    /**
     * Rapid repeat taps are dropped by ClickGuard. The position indexes shopList directly, so the
     * adapter rows and shopList must stay in step.
     */
    void openGroundDetail(int position) {
        if (ClickGuard.isFastClick())
            return;
        FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        // The detail page receives the shop id under mGroundId and the type under mGroundType,
        // with GroundListPaySuccessListener as its select listener.
        bundle.putInt("mGroundId", shopList.get(position).getShopId());
        bundle.putInt("mGroundType", shopType);
        fragmentLauncher.setArguments(bundle);
        fragmentLauncher
                .setPageClass(FragmentFactory.getPageClass(GroundDetailFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new GroundListPaySuccessListener(this)).create()
                .jumpToDefault();
    }

    /**
     * Removes this page unless the tap follows another too quickly.
     */
    @Click(R.id.backBtn)
    public void onCloseClick() {
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }

    @Click(R.id.searchGroundBtn)
    public void onSearchClick() {
        if (!ClickGuard.isFastClick()) {
            openSearch();
        }
    }

    /**
     * Opens search with the current type, searchFrom 1 and loadID 0, and a
     * GroundListNoOpSelectListener as select listener; the fast-click check happens in
     * onSearchClick, not here.
     */
    void openSearch() {
        FragmentPageBuilder fragmentLauncher = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        bundle.putInt("mGroundType", shopType);
        bundle.putInt("searchFrom", 1);
        bundle.putInt("loadID", 0);
        fragmentLauncher.setArguments(bundle);
        fragmentLauncher
                .setPageClass(FragmentFactory.getPageClass(SearchGroundFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new GroundListNoOpSelectListener(this)).create()
                .jumpToDefault();
    }

    /** Accessors for the listeners in package unnamed. */
    public static List<ShopListResponse> getShopList(GroundListFragment fragment) {
        return fragment.shopList;
    }

    /**
     * Replaces the list reference without redrawing anything; call showListFor afterwards to
     * display it.
     */
    public static void setShopList(GroundListFragment fragment, List<ShopListResponse> shopList) {
        fragment.shopList = shopList;
    }

    public static void showListFor(GroundListFragment fragment) {
        fragment.showList();
    }

    /**
     * Lets the refresh and load-more listeners request any page, with any size and loading flag.
     */
    public static void loadGroundsFor(GroundListFragment fragment, int pageIndex, int pageSize, boolean isShowLoading) {
        fragment.loadGrounds(pageIndex, pageSize, isShowLoading);
    }
}
