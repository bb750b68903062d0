/*
 * Shows the user's point balance and a paged point record list with pull-to-refresh and load-more.
 * After the views are bound, init shows the balance from the app-wide user model, attaches the
 * refresh, load-more and item-click listeners, and requests page 0 with 30 rows. requestScores
 * sends the request through loadData, with data and error listener objects that hold this
 * fragment. showScores then redraws the list from the public scores field and ends both loading
 * indicators. The static reload methods let code holding only a fragment reference reach those two
 * private steps, and the rule link opens an in-app web page.
 */
package com.alvezo.app.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.WebViewFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.mine.ScoreListRequest;
import com.alvezo.app.model.response.mine.ScoreInfoModel;
import com.alvezo.app.model.response.mine.UserPointListResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.ScoreListErrorListener;
import unnamed.ScoreListDataListener;
import unnamed.ScoreLoadMoreListener;
import unnamed.ScoreRefreshListener;
import org.androidannotations.annotations.ViewById;

/**
 * 积分明细界面
 */
@EFragment(R.layout.fragment_score)
public class ScoreListFragment extends QiuFragment implements
        AdapterView.OnItemClickListener {

    @ViewById(R.id.scoreCountTv)
    TextView scoreCountText;
    @ViewById(R.id.payInfoListView)
    BottomRefreshListView listView;
    /**
     * Public, and read directly by ScoreAdapter for its count and rows, so the list shows whatever
     * this field holds when the adapter redraws.
     */
    public List<ScoreInfoModel> scores;
    /**
     * Stays null until showScores first runs, which creates it.
     */
    ScoreAdapter adapter;
    @ViewById(R.id.payInfoRefresh)
    SwipeRefreshLayout refreshLayout; //刷新控件
    @ViewById(R.id.noDataView)
    LinearLayout noDataView;

    /**
     * These listener objects keep a reference to this fragment and are attached to the views in
     * bindListeners; they are built with the instance, so they exist before any view is bound.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new ScoreRefreshListener(
            this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new ScoreLoadMoreListener(
            this);

    /**
     * 显示界面
     *
     * @param fragment
     */
    public static void reloadScores(final ScoreListFragment fragment) {
        // Static entry point, so code holding a fragment reference can run the private showScores.
        fragment.showScores();
    }

    /**
     * 请求界面数据
     *
     * @param fragment
     * @param pageIndex
     * @param pageSize
     * @param isRefresh
     */
    public static void reloadScoresPage(final ScoreListFragment fragment, int pageIndex, int pageSize, boolean isRefresh) {
        // Passes the page values on unchanged to requestScores, which also hands pageIndex to its
        // data listener.
        fragment.requestScores(pageIndex, pageSize, isRefresh);
    }

    /**
     * 初始化操作
     */
    @AfterViews
    void init() {
        showUserPoint();
        bindListeners();
        // The adapter field outlives the view, so when the view is rebuilt an adapter from an
        // earlier result is attached to the new list view; on first creation it is still null and
        // showScores sets it later.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        // First page is index 0 with 30 rows; isRefresh true turns on the loading indicator for
        // this request.
        requestScores(0, 30, true);
    }
    /**
     * 显示用户积分
     */
    private void showUserPoint() {
        //显示积分
        final BigDecimal point = MyAppDataApplication.getInstance().getMineModel()
                .getUserInfo().getPoint();
        // A missing balance leaves the text view unchanged; intValue drops the fraction, so 12.9
        // shows as 12.
        if (point != null) {
            scoreCountText.setText(point.intValue() + "");
        }
    }
    /**
     * 注冊监听
     */
    private void bindListeners() {
        refreshLayout.setOnRefreshListener(refreshListener);
        // The refresh spinner cycles through these four colors, with red at both ends.
        refreshLayout.setColorScheme(android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listView.setOnLoadMoreListener(loadMoreListener);
        listView.setOnItemClickListener(this);
    }

    /**
     * 显示积分规则
     */
    @Click(R.id.scoreRuleTv)
    public void showScoreRule(){
        // Drops the tap when ClickGuard reports it came too soon after the previous one.
        if (ClickGuard.isFastClick()) {
            return;
        }
        // The page address is the host string resource placed between a fixed scheme and a fixed
        // path, so it follows the host defined in the app's resources.
        String mUrl = "http://"
                + getActivity().getResources().getString(R.string.host)
                + "/policy/coin"; // 积分规则界面URL
        String title = "积分规则";

        FragmentPageBuilder page_special_topic_details = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        // The address and page title reach the opened page as fragment arguments under the keys
        // mUrl and title.
        bundle.putString("mUrl", mUrl);
        bundle.putString("title", title);
        page_special_topic_details.setArguments(bundle);

        // FragmentFactory supplies the page class for WebViewFragment, and the activity's support
        // fragment manager performs the jump.
        page_special_topic_details
                .setPageClass(FragmentFactory.getPageClass(WebViewFragment.class))
                .setManager(getActivity().getSupportFragmentManager()).create()
                .jumpToDefault();

    }
    /**
     * 显示积分数据
     */
    private void showScores() {
        // Later results reuse the adapter and only ask it to redraw; the first result creates it
        // and attaches it, and attaching makes the list draw its rows.
        if (adapter != null) {
            adapter.setScores(scores);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new ScoreAdapter();
            listView.setAdapter(adapter);
        }
        // The list container is shown and animated every time this runs, whether the data came
        // from the first load, a refresh or a load-more.
        refreshLayout.setVisibility(View.VISIBLE);
        addAnimForView((View) refreshLayout.getParent());
        // Both indicators are cleared here because this one method ends pull-to-refresh and
        // load-more alike.
        refreshLayout.setRefreshing(false);
        listView.onLoadMoreComplete();

        // With the empty view set, noDataView is shown whenever getCount returns 0, including
        // while scores is null.
        listView.setEmptyView(noDataView);
    }

    /**
     * 请求积分列表数据
     * @param pageIndex
     * @param pageSize
     * @param isRefresh
     */
    private void requestScores(int pageIndex, int pageSize, boolean isRefresh) {
        ScoreListRequest request = new ScoreListRequest(getActivity());
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        // The user id is stored in preferences as text; Integer.parseInt throws
        // NumberFormatException if it is null or not a whole number.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setIsShowLoading(isRefresh);
        // The response is parsed as UserPointListResponse, and the data listener also receives the
        // requested pageIndex.
        loadData(request, UserPointListResponse.class,
                new ScoreListDataListener(this, pageIndex),
                new ScoreListErrorListener(this));

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    /**
     * Row source for the list; every count and row comes from the enclosing fragment's scores
     * field.
     */
    class ScoreAdapter extends BaseAdapter {
        public void setScores(List<ScoreInfoModel> scores) {

        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the empty view can show instead of failing.
            return scores != null ? scores.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return scores.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, so they change when rows are inserted or reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ScoreViewHolder holder;
            // Rows are recycled: a new row view is inflated, and its three text views cached in
            // the holder tag, only when no old view is passed in.
            if (convertView == null) {
                holder = new ScoreViewHolder();

                convertView = LayoutInflater.from(getActivity()).inflate(
                        R.layout.item_score_list, null);
                holder.titleText = (TextView) convertView.findViewById(R.id.balanceProjectTv);
                holder.moneyText = (TextView) convertView.findViewById(R.id.moneyTv);
                holder.timeText = (TextView) convertView.findViewById(R.id.timeTv);

                convertView.setTag(holder);
            } else {
                holder = (ScoreViewHolder) convertView.getTag();
            }

            ScoreInfoModel model = scores.get(position);
            // Null, empty or whitespace-only titles fall back to a fixed label; a title of two
            // spaces trims to length 0 and uses the label.
            if (model.getTitle() !=null && model.getTitle().trim().length()>0){
                holder.titleText.setText(model.getTitle());
            } else {
                holder.titleText.setText("球球消费");
            }

            // Joining with an empty string turns the count into text, so setText takes the string
            // overload and not a resource id.
            holder.moneyText.setText(model.getCount() + "");
            if (model.getCreateTime() !=null){
                // createTime is converted to a long and formatted as year-month-day with hours,
                // minutes and seconds.
                String date = DateUtil.format(model.getCreateTime().longValue(),
                        "yyyy-MM-dd HH:mm:ss"); //时间
                holder.timeText.setText(date);
            }

            return convertView;
        }

        class ScoreViewHolder {
            TextView titleText;
            TextView moneyText;// 资金
            TextView timeText; // 时间

        }
    }

}
