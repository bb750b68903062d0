/*
 * Shows a two-tab balance detail screen: a ViewPager holds one page of income/expense records and
 * one of withdrawal progress, and each page is a swipe-refresh list with load-more and an empty
 * view. init builds both pages and requests the first 30 income records. Tab clicks reach
 * selectTab, which reloads the chosen list. Requests go through loadData with listener objects
 * that receive this fragment and call back into it through the static call* methods. Both adapters
 * read the payInfoList and getMoneyList fields directly, so these lists are the state shared
 * between network callbacks and row rendering.
 */
package com.alvezo.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.mine.GetMoneyListRequest;
import com.alvezo.app.model.request.mine.PayInfoListRequest;
import com.alvezo.app.model.response.mine.GetMoneyModel;
import com.alvezo.app.model.response.mine.GetMoneyResponse;
import com.alvezo.app.model.response.mine.PayInfoListResponse;
import com.alvezo.app.model.response.mine.PayInfoModel;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BalanceDetailLoadMoreListener;
import unnamed.BalanceDetailSwipeRefreshListener;
import unnamed.BalanceMoneyErrorListener;
import unnamed.BalanceMoneyLoadListener;
import unnamed.BalancePageChangeListener;
import unnamed.BalancePayInfoErrorListener;
import unnamed.BalancePayInfoLoadListener;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import unnamed.DateUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;

/***
 * 余额提现模块中 余额明细的Fragment
 */
@EFragment(value = R.layout.fragment_blance_list)
public class BalanceDetailListFragment extends QiuFragment implements AdapterView.OnItemClickListener {

    //第一个Tab
    @ViewById(value = R.id.moneyTv1)
    TextView moneyTv1;
    @ViewById(value = R.id.moneyLine1)
    View moneyLine1;
    //第二个Tab
    @ViewById(value = R.id.moneyTv2)
    TextView moneyTv2;
    @ViewById(value = R.id.moneyLine2)
    View moneyLine2;

    //整个余额明细页面Layout
    @ViewById(value = R.id.listViewPager)
    public ViewPager viewPager;
    /**
     * These page views are not injected: setupPages finds them inside each page's own inflated
     * layout, so they stay null until init has run.
     */
    SwipeRefreshLayout payInfoRefreshLayout;
    SwipeRefreshLayout getMoneyRefreshLayout;
    BottomRefreshListView payInfoListView;
    BottomRefreshListView getMoneyListView;
    LinearLayout payInfoNoDataView;
    LinearLayout getMoneyNoDataView;

    //两个Tab对应的Page集合，用来设置ViewPager之用
    List<View> pageViews;

    //收支明细列表数据集合
    public List<PayInfoModel> payInfoList;
    //提现进度列表集合
    public List<GetMoneyModel> getMoneyList;

    /**
     * Each adapter is created by the first call to its show method, so null means that list has
     * never been shown.
     */
    PayInfoAdapter payInfoAdapter;
    GetMoneyAdapter getMoneyAdapter;

    /**
     * 下滑刷新
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new BalanceDetailSwipeRefreshListener(this);

    /**
     * 上拉加载更多
     */
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new BalanceDetailLoadMoreListener(this);

    /**
     * 供外部监听器调用：显示收支明细列表
     */
    public static void callShowPayInfo(BalanceDetailListFragment fragment) {
        // Static bridges like this one let listener classes outside this fragment reach its
        // private methods.
        fragment.showPayInfo();
    }

    /**
     * 供外部监听器调用：选中Tab
     */
    public static void callSelectTab(BalanceDetailListFragment fragment, int index) {
        fragment.selectTab(index);
    }

    /**
     * 供外部监听器调用：加载收支明细列表
     */
    public static void callRequestPayInfo(BalanceDetailListFragment fragment, int pageIndex, int pageSize,
                                          boolean isShowLoading) {
        fragment.requestPayInfo(pageIndex, pageSize, isShowLoading);
    }

    /**
     * 供外部监听器调用：显示提现进度列表
     */
    public static void callShowGetMoney(BalanceDetailListFragment fragment) {
        fragment.showGetMoney();
    }

    /**
     * 供外部监听器调用：加载提现进度列表
     */
    public static void callRequestGetMoney(BalanceDetailListFragment fragment, int pageIndex, int pageSize,
                                           boolean isShowLoading) {
        fragment.requestGetMoney(pageIndex, pageSize, isShowLoading);
    }

    /**
     * 初始化界面
     */
    @AfterViews
    void init() {
        // 初始化Pages
        setupPages();
        // 刷新收支明细列表数据
        requestPayInfo(0, 30, true);
    }

    /***
     * 初始化页面 实现了ViewPager和滑动指示器滑动
     */
    private void setupPages() {
        // Index 0 is the income/expense page and index 1 the withdrawal page, which matches the
        // index values selectTab handles.
        pageViews = new ArrayList<>();
        //收支明细页面
        pageViews.add(createPayInfoPage());
        //提现进度页面
        pageViews.add(createGetMoneyPage());

        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        viewPager.setCurrentItem(0);
        // Page swipes are reported to a listener that holds this fragment; callSelectTab gives
        // such listeners access to selectTab.
        viewPager.setOnPageChangeListener(new BalancePageChangeListener(this));
    }

    /***
     * 初始化收支明细列表页面
     */
    private View createPayInfoPage() {
        // Both pages inflate the same layout, so the same IDs are looked up inside each page's own
        // view tree to keep the two sets of widgets apart.
        View payInfoView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_blance_list, null);
        payInfoListView = (BottomRefreshListView) payInfoView.findViewById(R.id.payInfoListView);
        payInfoRefreshLayout = (SwipeRefreshLayout) payInfoView.findViewById(R.id.payInfoRefresh);
        payInfoNoDataView = (LinearLayout) payInfoView.findViewById(R.id.noDataView);
        bindListView(payInfoRefreshLayout, payInfoListView);
        return payInfoView;
    }

    /***
     * listview的滑动刷新和item点击事件的监听
     */
    private void bindListView(SwipeRefreshLayout payInfoRefresh, BottomRefreshListView payInfoListView) {
        // Both pages get the same refresh and load-more listener instances. This fragment handles
        // item clicks for both lists, which is why onItemClick checks the parent.
        payInfoRefresh.setOnRefreshListener(refreshListener);
        payInfoRefresh.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        payInfoListView.setOnLoadMoreListener(loadMoreListener);
        payInfoListView.setOnItemClickListener(this);
    }

    /***
     * 加载收支明细列表数据
     */
    private void showPayInfo() {

        // The adapter reads payInfoList directly, so the first call only attaches a new adapter.
        // Later calls pass the field back through setModels and tell the list to redraw.
        if (payInfoAdapter != null) {
            payInfoAdapter.setModels(payInfoList);
            payInfoAdapter.notifyDataSetChanged();
        } else {
            payInfoAdapter = new PayInfoAdapter();
            payInfoListView.setAdapter(payInfoAdapter);
        }

        // Stops both the pull-down spinner and the load-more footer, whichever one started this
        // load. The empty view is then set so that a zero-size list shows the no-data layout.
        payInfoRefreshLayout.setRefreshing(false);
        payInfoListView.onLoadMoreComplete();
        payInfoListView.setEmptyView(payInfoNoDataView);
        addAnimForView((View) payInfoRefreshLayout.getParent());
        payInfoRefreshLayout.setVisibility(View.VISIBLE);
    }

    /***
     * 初始化提现进度列表页面
     */
    private View createGetMoneyPage() {
        View getMoneyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_blance_list, null);
        getMoneyListView = (BottomRefreshListView) getMoneyView.findViewById(R.id.payInfoListView);
        getMoneyRefreshLayout = (SwipeRefreshLayout) getMoneyView.findViewById(R.id.payInfoRefresh);
        getMoneyNoDataView = (LinearLayout) getMoneyView.findViewById(R.id.noDataView);
        bindListView(getMoneyRefreshLayout, getMoneyListView);
        return getMoneyView;
    }

    /***
     * 加载提现进度列表数据
     */
    private void showGetMoney() {
        // Same flow as showPayInfo, using getMoneyList and the withdrawal page's widgets.
        if (getMoneyAdapter != null) {
            getMoneyAdapter.setModels(getMoneyList);
            getMoneyAdapter.notifyDataSetChanged();
        } else {
            getMoneyAdapter = new GetMoneyAdapter();
            getMoneyListView.setAdapter(getMoneyAdapter);
        }

        getMoneyRefreshLayout.setRefreshing(false);
        getMoneyListView.onLoadMoreComplete();
        getMoneyListView.setEmptyView(getMoneyNoDataView);
        addAnimForView((View) getMoneyRefreshLayout.getParent());
        getMoneyRefreshLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 加载收支明细列表
     */
    private void requestPayInfo(int pageIndex, int pageSize, boolean isShowLoading) {
        // The user id is parsed from the string stored in preferences, so a non-numeric stored
        // value throws NumberFormatException before any request is sent.
        PayInfoListRequest request = new PayInfoListRequest(getActivity());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setIsShowLoading(isShowLoading);
        // The load listener receives pageIndex along with this fragment; the error listener
        // receives only the fragment.
        loadData(request, PayInfoListResponse.class, new BalancePayInfoLoadListener(this, pageIndex),
                new BalancePayInfoErrorListener(this));
    }

    /**
     * 加载提现进度列表
     */
    private void requestGetMoney(int pageIndex, int pageSize, boolean isShowLoading) {
        // Same request shape as requestPayInfo, but for the withdrawal list, with its own response
        // type and listeners.
        GetMoneyListRequest request = new GetMoneyListRequest(getActivity());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setIsShowLoading(isShowLoading);
        loadData(request, GetMoneyResponse.class, new BalanceMoneyLoadListener(this, pageIndex),
                new BalanceMoneyErrorListener(this));
    }

    /***
     * 收支明细列表点击收支的条目可以跳转到相应的订单详情页面
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 提现进度列表也使用此监听，只有收支明细列表的条目可以跳转
        if (parent != payInfoListView) {
            // The withdrawal list shares this click listener, and clicking its rows opens nothing.
            return;
        }
        // position indexes payInfoList directly, which relies on the adapter showing that list in
        // order with no header rows.
        Integer type = payInfoList.get(position).getSourceType();
        // Only source types 1 and 2 open the order detail page; clicks on any other record are
        // ignored.
        if (type == 1 || type == 2) {
            Integer orderId = payInfoList.get(position).getSourceId();
            // The appointment id reuses the order id, and the teacher id is fixed at 0.
            Integer appointmentId = orderId; //预约的内容 传入同样的order_id
            Integer teacherId = 0;
            FragmentPageBuilder launcher = new FragmentPageBuilder();
            Bundle bundle = new Bundle();
            // These bundle keys become the arguments of the order detail page.
            bundle.putInt("mType", type);
            bundle.putInt("mOrderId", orderId);
            bundle.putInt("mAppointmentId", appointmentId == null ? 0
                    : appointmentId);
            bundle.putInt("mTeacherId", teacherId == null ? 0
                    : teacherId);
            launcher.setArguments(bundle);
            // Opens the detail page through the activity's support fragment manager.
            launcher.setPageClass(FragmentFactory.getPageClass(OrderDetailFragment.class))
                    .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();

        }

    }

    /**
     * Each tab header click routes to selectTab with the matching page index.
     */
    @Click(value = R.id.moneyLayout1)
    public void onPayInfoTabClick() {
        selectTab(0);
    }

    @Click(value = R.id.moneyLayout2)
    public void onGetMoneyTabClick() {
        selectTab(1);
    }

    /**
     * 选中Tab的监听方法，每次选择Tab都需要刷新下当前显示的数据
     */
    private void selectTab(int index) {
        // Switches the page and moves the highlight colour and underline to the chosen tab header.
        // It then reloads the selected list without a loading indicator.
        viewPager.setCurrentItem(index);
        if (index == 0) {
            moneyTv1.setTextColor(getResources().getColor(R.color.app_action_bar_bg));
            moneyLine1.setVisibility(View.VISIBLE);
            moneyTv2.setTextColor(Color.parseColor("#333333"));
            moneyLine2.setVisibility(View.GONE);
            if (payInfoList != null && payInfoList.size() != 0) {
                // Reloading from page 0 with the current size keeps every row already loaded. For
                // example, after two pages of 30 the size is 60, so one request for 60 rows
                // replaces them. An empty or never-loaded list falls back to 30.
                requestPayInfo(0, payInfoList.size(), false);
            } else {
                requestPayInfo(0, 30,
                        false);
            }

        } else {
            moneyTv2.setTextColor(getResources().getColor(R.color.app_action_bar_bg));
            moneyLine2.setVisibility(View.VISIBLE);
            moneyTv1.setTextColor(Color.parseColor("#333333"));
            moneyLine1.setVisibility(View.GONE);

            // Same reload rule as above, applied to the withdrawal list.
            if (getMoneyList != null && getMoneyList.size() != 0) {
                requestGetMoney(0, getMoneyList.size(), false);
            } else {
                requestGetMoney(0, 30,
                        false);
            }
        }


    }


    /***
     * 两个Tab对应的Page的ViewPager的适配器
     */
    public class ViewPagerAdapter extends PagerAdapter {

        /**
         * Holds the two prebuilt page views; this adapter never adds pages to or removes pages
         * from the list.
         */
        public List<View> pages;

        public ViewPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        /**
         * Adds the prebuilt page view to the pager and returns that same view as the page key,
         * which is why isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(View view, int position) {
            ((ViewPager) view).addView(pages.get(position), 0);
            return pages.get(position);
        }

        /**
         * Removes the page's view from the pager only. The view object stays in pages and is added
         * again when the pager needs it.
         */
        @Override
        public void destroyItem(View view, int position, Object object) {
            ((ViewPager) view).removeView(pages.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void finishUpdate(View container) {
        }

        /**
         * Returns no saved state, so the pager keeps nothing from this adapter across a state
         * restore.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }


        @Override
        public void startUpdate(View container) {
        }
    }

    /**
     * 收支明细Adapter
     */
    class PayInfoAdapter extends BaseAdapter {

        /**
         * Writes into the fragment's own field rather than the adapter, so the adapter and the
         * fragment use the same list.
         */
        public void setModels(List<PayInfoModel> models) {
            payInfoList = models;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list view can show its empty view before any
            // data arrives.
            return payInfoList != null ? payInfoList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return payInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change when rows shift.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row is inflated and its text views are cached in a holder. Recycled rows reuse
            // the holder stored in their tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_balance_list, null);
                holder.title = (TextView) convertView.findViewById(R.id.projectTypeTv);
                holder.amount = (TextView) convertView.findViewById(R.id.moneyTv);
                holder.time = (TextView) convertView.findViewById(R.id.timeTv);
                holder.state = (TextView) convertView.findViewById(R.id.stateTv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PayInfoModel model = payInfoList.get(position);
            holder.title.setText(model.getTitle());
            holder.amount.setText(model.getAmount().toString());
            // Creation time is shown with a year-month-day hour:minute:second pattern.
            holder.time.setText(DateUtil.format(model.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            // Every income/expense row shows the same fixed status text.
            holder.state.setText("交易成功");

            return convertView;
        }

        class ViewHolder {
            /**
             * 标题
             */
            TextView title;
            /**
             * 金额
             */
            TextView amount;
            /**
             * 时间
             */
            TextView time;
            /**
             * 交易状态
             */
            TextView state;
        }

    }

    /**
     * 提现进度Adapter
     */
    class GetMoneyAdapter extends BaseAdapter {

        /**
         * Like PayInfoAdapter.setModels, this writes into the fragment's getMoneyList field.
         */
        public void setModels(List<GetMoneyModel> models) {
            getMoneyList = models;
        }

        @Override
        public int getCount() {
            return getMoneyList != null ? getMoneyList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return getMoneyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_balance_list, null);

                holder.projectType = (TextView) convertView.findViewById(R.id.projectTypeTv);
                holder.money = (TextView) convertView.findViewById(R.id.moneyTv);
                holder.time = (TextView) convertView.findViewById(R.id.timeTv);
                holder.state = (TextView) convertView.findViewById(R.id.stateTv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GetMoneyModel model = getMoneyList.get(position);
            String withId = model.getAccount();
            // The first text shows the withdrawal type description followed by the account in
            // parentheses.
            holder.projectType.setText(model.getWithdrawingTypeDesc() + "(" + withId
                    + ")");
            holder.money.setText(model.getAmount().toString());
            holder.time.setText(DateUtil.format(model.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

            // Status codes 1, 2 and 3 map to the labels for applying, paid and payment failed.
            if (model.getStatus() == 1) {
                holder.state.setText("申请中");
            } else if (model.getStatus() == 2) {
                holder.state.setText("已打款");
            } else if (model.getStatus() == 3) {
                holder.state.setText("打款失败");
            }

            return convertView;
        }

        class ViewHolder {
            /**
             * 提现方式和账号
             */
            TextView projectType;
            /**
             * 金额
             */
            TextView money;
            /**
             * 时间
             */
            TextView time;
            /**
             * 提现状态
             */
            TextView state;
        }

    }

}
