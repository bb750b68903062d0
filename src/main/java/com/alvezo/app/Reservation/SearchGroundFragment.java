/*
 * Lets the user search grounds by keyword and shows recent searches for the same search source,
 * newest first, while the input is blank. History lives behind SearchHistoryContract.SEARCH_URI
 * and is read by a CursorLoader whose cursor arrives in onLoadFinished. Running a search writes
 * the keyword with saveSearchHistory, hides the history panel and asks for page 0 through
 * loadGrounds. shops is assigned only by the static setShops, and bindShops runs only from
 * refreshShops. A tapped result either opens a ground detail page (searchSource 1) or reports the
 * ground's id and name to the caller (searchSource 2).
 */
package com.alvezo.app.Reservation;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.model.request.ground.SearchGroundRequest;
import com.alvezo.app.model.response.ground.GroundListResponse;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.alvezo.app.widget.SuitHeightListView;
import com.alvezo.app.widget.TopTitleView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import unnamed.KeyboardUtil;
import unnamed.SearchAreaCursorAdapter;
import unnamed.SearchGroundDataListener;
import unnamed.SearchGroundErrorListener;
import unnamed.SearchGroundLoadMoreListener;
import unnamed.SearchGroundRefreshListener;
import unnamed.SearchGroundSelectedListener;
import unnamed.SearchHistoryContract;
import unnamed.ShopListAdapter2;
import unnamed.TextViewUtils;
import android.support.v4.app.LoaderManager;
import org.androidannotations.annotations.TextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

@EFragment(value = R.layout.fragment_search_ground)
public class SearchGroundFragment extends QiuFragment implements
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Both callbacks are built around this fragment as field initializers, so they exist before
     * initAdapters attaches them to the views.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SearchGroundRefreshListener(
            this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new SearchGroundLoadMoreListener(
            this);

    @ViewById(value = R.id.clearInputBtn)
    ImageButton clearInputButton;

    @ViewById(value = R.id.ground_list_refresh)
    SwipeRefreshLayout refreshLayout;

    @ViewById(value = R.id.searchBtn)
    TextView searchButton;

    @ViewById(value = R.id.localLayout)
    LinearLayout localLayout;

    @ViewById(value = R.id.groundList)
    BottomRefreshListView groundListView;

    @ViewById(value = R.id.topLayout)
    TopTitleView topTitleView;

    /**
     * Its text is the keyword for every request and every history row, trimmed each time it is
     * sent or saved.
     */
    @ViewById(value = R.id.searchEt)
    TextView searchEditText;

    @ViewById(value = R.id.noDataView)
    LinearLayout noDataView;

    @ViewById(value = R.id.searchHistoryListView)
    SuitHeightListView historyListView;

    ShopListAdapter2 adapter;
    private SearchAreaCursorAdapter historyAdapter;

    /**
     * Null until onLoadFinished first receives a cursor. onHistoryItemClick reads rows from it by
     * list position, so it has to be the cursor historyAdapter is showing.
     */
    public Cursor historyCursor;

    /**
     * Null until setShops is first called. Item clicks use the clicked list position as an index
     * into it, and onLoadFinished empties it in place.
     */
    private List<ShopListResponse> shops;

    // 球馆类型
    @FragmentArg
    int shopType;

    /**
     * 1 makes result clicks open ground detail, 2 makes them return the chosen ground, and any
     * other value makes them do nothing. It also separates history rows, stored as text in the
     * search_source column.
     */
    @FragmentArg
    int searchSource;

    /**
     * Loader id on the activity's LoaderManager, so it is shared with other fragments of that
     * activity. initLoader reuses a loader that already has this id instead of creating a new one.
     */
    @FragmentArg
    int loadId;

    // ===============================================================================================

    @AfterViews
    void setupViews() {
        initAdapters();
        topTitleView.setTitleText("搜索·" + BallType.getName(shopType));
    }

    private void initAdapters() {

        // Starts with no cursor; rows arrive later through swapCursor in onLoadFinished.
        historyAdapter = new SearchAreaCursorAdapter(getActivity(), null, true);
        historyListView.setAdapter(historyAdapter);

        // History is requested here with this fragment as the callback. Rows arrive in
        // onLoadFinished.
        getBackOpActivity().getSupportLoaderManager().initLoader(loadId, null, this);

        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        groundListView.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * The first call creates the adapter and attaches it; later calls hand the new list to that
     * same adapter and redraw. It then stops both the pull-to-refresh and the load-more
     * indicators, so whichever one started the load stops spinning.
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

        // Undoes the INVISIBLE set in onLoadFinished when the history panel took over.
        refreshLayout.setVisibility(View.VISIBLE);

        // 刷新所用控件
        refreshLayout.setRefreshing(false);
        groundListView.onLoadMoreComplete();

        // With an empty adapter the list shows noDataView, and tapping that view calls onRefresh.
        groundListView.setEmptyView(noDataView);

        KeyboardUtil.hideKeyboard(getActivity(), searchEditText);
    }

    /**
     * Sends one page of a keyword search near the stored location through loadData. The data
     * listener is given pageIndex along with the fragment.
     */
    private void loadGrounds(int pageIndex, int pageSize, boolean showLoading) {

        String latitudeS = getPerf().getString(R.string.latitude);
        String longitudeS = getPerf().getString(R.string.longitude);

        // A null or empty stored coordinate becomes "0", since new BigDecimal throws
        // NumberFormatException on empty text.
        if (latitudeS == null || latitudeS.equals("")) {
            latitudeS = "0";
        }
        if (longitudeS == null || longitudeS.equals("")) {
            longitudeS = "0";
        }

        SearchGroundRequest request = new SearchGroundRequest(getActivity());
        request.setLat(new BigDecimal(latitudeS));
        request.setLon(new BigDecimal(longitudeS));
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setKeyword(searchEditText.getText().toString().trim());
        request.setIsShowLoading(showLoading);
        request.setShopType(shopType);

        loadData(request, GroundListResponse.class,
                new SearchGroundDataListener(this, pageIndex),
                new SearchGroundErrorListener(this));
    }

    // ================================================================================================
    @Click(value = R.id.noDataView)
    public void onRefresh() {
        // Same first-page values as every fresh search here: page 0, 30 rows, loading indicator
        // shown.
        loadGrounds(0, 30, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For searchSource 1 the fast-click check happens inside openGroundDetail; for 2 it happens
     * below.
     */
    @ItemClick(value = R.id.groundList)
    public void onGroundItemClick(int index) {

        if (searchSource == 1) {
            openGroundDetail(index);
        } else if (searchSource == 2) {

            if (ClickGuard.isFastClick()) {
                // 如果是多次点击抛弃
                return;
            }

            // 封装数据后通知选择结果
            Bundle bundle = new Bundle();
            // Uses the same keys as SelectGroundListFragment.selectGround, so the receiver gets
            // one format whether the ground was picked from the list or from a search.
            bundle.putInt("mGroundId", shops.get(index).getShopId());
            bundle.putString("mGroundName", shops.get(index).getName());// 传入用户选中的场馆
            notifySelected(bundle);
        }
    }

    @ItemClick(value = R.id.searchHistoryListView)
    public void onHistoryItemClick(int position) {
        // A list position maps straight to a cursor row because historyAdapter shows this cursor.
        historyCursor.moveToPosition(position);

        String searchText = historyCursor.getString(historyCursor
                .getColumnIndex("searchText"));

        searchEditText.setText(searchText);
        if (searchText != null && searchText.length() > 0) {
            TextViewUtils.moveCursorToEnd(searchEditText, searchText.length());
        }

        // Runs after setText and before loadGrounds because it reads the keyword from
        // searchEditText.
        saveSearchHistory();

        localLayout.setVisibility(View.GONE);
        loadGrounds(0, 30, true);
    }

    /**
     * Opens the detail page with the shop id and this page's shopType. Any selection made there is
     * handled by SearchGroundSelectedListener.
     */
    void openGroundDetail(int index) {

        if (!ClickGuard.isFastClick()) {
            FragmentPageBuilder fpb = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            bundle.putInt("mGroundId", shops.get(index).getShopId());
            bundle.putInt("mGroundType", shopType);// 传入球馆种类类型
            fpb.setArguments(bundle);
            fpb.setPageClass(FragmentFactory.getPageClass(GroundDetailFragment.class))
                    .setManager(getActivity().getSupportFragmentManager())
                    .setSelectListener(new SearchGroundSelectedListener(this))
                    .create().jumpToDefault();
        }

    }

    @Click(value = R.id.backBtn)
    public void onBackClick() {

        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }

    /**
     * Uses the untrimmed length, so input of only spaces still shows the clear button and the
     * active background, while onSearchClick refuses to search on it.
     */
    @TextChange(value = R.id.searchEt)
    public void onSearchTextChanged() {

        int len = searchEditText.getText().toString().length();

        if (len > 0) {
            clearInputButton.setVisibility(View.VISIBLE);
            searchButton.setBackgroundResource(R.drawable.selector_comm_btn);
        } else {
            clearInputButton.setVisibility(View.GONE);
            searchButton
                    .setBackgroundResource(R.drawable.shape_unenable_bg_layout);
        }

    }

    @Click(value = R.id.clearInputBtn)
    public void onClearInputClick() {
        // Clearing the input shows the empty-state look through onSearchTextChanged.
        searchEditText.setText("");
        historyListView.setAdapter(historyAdapter);
        // Asks the loader for history again; a loader that already has this id is reused rather
        // than recreated. A cursor delivered to onLoadFinished now sees blank input, so it shows
        // history and clears the results.
        getBackOpActivity().getSupportLoaderManager().initLoader(loadId, null, this);
    }

    @Click(value = R.id.searchBtn)
    public void onSearchClick() {

        if (ClickGuard.isFastClick()) {
            // 如果是多次点击抛弃
            return;
        }

        // Searches only when the trimmed input has at least one character; for example "  " is
        // ignored. Saving comes before hiding the panel and loading, matching onHistoryItemClick.
        if (!TextUtils.isEmpty(searchEditText.getText())
                && searchEditText.getText().toString().trim().length() != 0) {
            saveSearchHistory();
            localLayout.setVisibility(View.GONE);
            loadGrounds(0, 30, true);
        }

    }

    @Click(value = R.id.clearHistoryBtn)
    public void onClearHistoryClick() {

        if (!ClickGuard.isFastClick()) {
            // No selection is passed, so rows of every search source are targeted, not only this
            // searchSource.
            getActivity().getContentResolver().delete(
                    SearchHistoryContract.SEARCH_URI, null, null);
            searchEditText.setText("");
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // History rows for this searchSource, newest first by the date text. The sort string also
        // carries "limit 4", and the provider decides how that part is applied. id and args are
        // not used.
        return new CursorLoader(getActivity(),
                SearchHistoryContract.SEARCH_URI, null,
                "search_source =? ", new String[]{"" + searchSource},
                "date DESC limit 4");
    }

    /**
     * An empty cursor only hides the history panel and is not swapped into the adapter. Otherwise
     * the cursor is swapped in, and the panel shows only when the trimmed input is blank.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        if (cursor != null) {

            historyCursor = cursor;
            historyCursor.moveToFirst();

            if (cursor.getCount() == 0) {
                localLayout.setVisibility(View.GONE);
            } else {
                historyAdapter.swapCursor(historyCursor);
                historyListView.setAdapter(historyAdapter);

                if (searchEditText.getText().toString().trim().length() == 0) {
                    localLayout.setVisibility(View.VISIBLE);
                } else {
                    localLayout.setVisibility(View.GONE);
                }
            }

            // Old results are cleared and the list hidden, so history and results never show
            // together. The reload that saving a search's keyword sets off (the input then holds
            // the keyword) leaves that search's results.
            if (searchEditText.getText().toString().trim().length() > 0) {
                return;
            }
            if (shops != null) {
                shops.clear();
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // INVISIBLE keeps the list's layout space. Hiding noDataView keeps the empty-state
            // view from showing beside the history.
            refreshLayout.setVisibility(View.INVISIBLE);
            noDataView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    // 保存记录方法
    private void saveSearchHistory() {
        Cursor cursor = null;
        try {
            ContentValues values = new ContentValues();

            // A zero-padded fixed-width format sorts as plain text in time order, which the "date
            // DESC" sort in onCreateLoader relies on. Locale.ENGLISH keeps the digits ASCII.
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

            cursor = getActivity().getContentResolver().query(
                    SearchHistoryContract.SEARCH_URI,
                    new String[]{"searchText"},
                    "searchText =?  AND search_source =? ",
                    new String[]{
                            String.valueOf(searchEditText.getText().toString()
                                    .trim()), String.valueOf(searchSource)}, null);
            if (cursor.getCount() > 0) {
                values.put("date", formatter.format(new Date()));
                getActivity().getContentResolver().update(
                        SearchHistoryContract.SEARCH_URI,
                        values,
                        "searchText=?",
                        new String[]{String.valueOf(searchEditText.getText()
                                .toString().trim())});

            } else {

                values.put("searchText", searchEditText.getText().toString().trim());
                // Stored as text, matching the string argument that both history queries compare
                // against.
                values.put("search_source", searchSource + "");
                values.put("date", formatter.format(new Date()));
                getActivity().getContentResolver().insert(
                        SearchHistoryContract.SEARCH_URI, values);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Accessors for the listeners in package unnamed. */
    public static List<ShopListResponse> getShops(SearchGroundFragment fragment) {
        // Returns the field itself, which is null before the first setShops.
        return fragment.shops;
    }

    public static void setShops(SearchGroundFragment fragment, List<ShopListResponse> shops) {
        // Only stores the list; nothing on screen changes until refreshShops runs bindShops.
        fragment.shops = shops;
    }

    public static void refreshShops(SearchGroundFragment fragment) {
        // bindShops touches views, so this has to be called on the UI thread.
        fragment.bindShops();
    }

    public static void loadGroundsOf(SearchGroundFragment fragment, int pageIndex, int pageSize, boolean showLoading) {
        // Reaches the private loadGrounds, so any page can be requested with the current keyword
        // and location.
        fragment.loadGrounds(pageIndex, pageSize, showLoading);
    }
}
