/*
 * Shows a teacher's balance and a paged list of pay records, with pull-to-refresh and load-more.
 * After the views are bound, init writes the balance, attaches the refresh and load-more
 * listeners, and requests page 0 of 30 records with a loading indicator. Requests go out through
 * loadData, which hands replies to response and error listener objects. Those objects and the
 * refresh listeners reach back in through the static loadPayInfo and updateView entries. The
 * adapter reads the payInfoList field directly, so updateView shows whatever list is assigned
 * there.
 */
package com.alvezo.app.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.mine.TeacherGetMoneyListRequest;
import com.alvezo.app.model.response.mine.PayInfoModel;
import com.alvezo.app.model.response.mine.TeacherMoneyListResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.util.List;

import unnamed.FragmentPageBuilder;
import unnamed.TeachMoneyRefreshListener;
import unnamed.TeachMoneyLoadMoreListener;
import unnamed.TeachMoneyListResponseListener;
import unnamed.TeachMoneyListErrorListener;
import unnamed.TeachMoneyListSelectListener;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_tech_money_list)
public class TeachMoneyListFragment extends QiuFragment{

	@ViewById(R.id.payInfoListView)
	BottomRefreshListView payInfoListView;

	@ViewById(R.id.payInfoRefresh)
	SwipeRefreshLayout payInfoRefresh;

	@ViewById(R.id.moneyTv)
	TextView moneyTv;

	@ViewById(R.id.countMoneyTv)
	public TextView countMoneyTv;

	@ViewById(R.id.noDataView)
	LinearLayout noDataView;

	/**
	 * Records shown by the list. The adapter treats null as empty.
	 */
	public List<PayInfoModel> payInfoList;

	PayInfoAdapter adapter;

	private SwipeRefreshLayout.OnRefreshListener refreshListener = new TeachMoneyRefreshListener(this);

	private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new TeachMoneyLoadMoreListener(this);

	/** Static entries for the listener classes, since the steps they run are private. */
	public static void loadPayInfo(TeachMoneyListFragment fragment, int pageIndex, int pageSize, boolean isShowLoading) {
		fragment.requestPayInfo(pageIndex, pageSize, isShowLoading);
	}

	public static void updateView(TeachMoneyListFragment fragment) {
		fragment.refreshList();
	}

	@AfterViews
	void init() {
		bindBalance();
		setupListeners();
		// First load: page index 0, 30 records, with the loading indicator shown.
		requestPayInfo(0, 30, true);
	}

	private void bindBalance() {
		// The balance comes from the user info held by the application singleton and is prefixed
		// with a yuan sign. For example, an amount that prints as 150.00 shows as ￥150.00.
		String balance = MyAppDataApplication.getInstance().getMineModel()
				.getUserInfo().getAmount().toString();
		if (balance != null){
			moneyTv.setText("￥" + balance);
		}
	}

	private void setupListeners() {
		payInfoRefresh.setOnRefreshListener(refreshListener);
		payInfoRefresh.setColorScheme(android.R.color.holo_red_light,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		payInfoListView.setOnLoadMoreListener(loadMoreListener);
	}

	private void refreshList() {
		// The first call creates and attaches the adapter. Later calls tell the existing adapter
		// to redraw from payInfoList.
		if (adapter != null){
			adapter.setData(payInfoList);
			adapter.notifyDataSetChanged();
		} else{
			adapter = new PayInfoAdapter();
			payInfoListView.setAdapter(adapter);
		}

		addAnimForView((View) payInfoRefresh.getParent());
		payInfoRefresh.setVisibility(View.VISIBLE);
		// Ends both loading states, the pull spinner at the top and the load-more footer,
		// whichever one started this load. It then makes noDataView appear whenever the list has
		// no rows.
		payInfoRefresh.setRefreshing(false);
		payInfoListView.onLoadMoreComplete();
		payInfoListView.setEmptyView(noDataView);
	}

	private void requestPayInfo(int pageIndex, int pageSize,
			boolean _isShowLoading) {
		TeacherGetMoneyListRequest request = new TeacherGetMoneyListRequest(
				getActivity());
		request.setPageIndex(pageIndex);
		request.setPageSize(pageSize);
		// The user id is stored in preferences as a string. Integer.parseInt throws
		// NumberFormatException if that string is not numeric.
		request.setUserId(Integer.parseInt(getPerf()
				.getString(R.string.user_id)));
		request.setIsShowLoading(_isShowLoading);
		// The response listener is built with the requested pageIndex as well as the fragment.
		loadData(request, TeacherMoneyListResponse.class,
				new TeachMoneyListResponseListener(this, pageIndex),
				new TeachMoneyListErrorListener(this));
	}

	@Click(R.id.getMoneyTv)
	public void onGetMoneyClick() {
		// Returns without opening the GetMoneyFragment page when ClickGuard.isFastClick reports
		// true.
		if(ClickGuard.isFastClick()){
			return;
		}
		new FragmentPageBuilder()
				.setPageClass(
						FragmentFactory.getPageClass(GetMoneyFragment.class))
				.setManager(getActivity().getSupportFragmentManager())
				.setSelectListener(new TeachMoneyListSelectListener(this))
				.create().jump(3);
	}

	class PayInfoAdapter extends BaseAdapter {

		class ViewHolder {
			TextView titleTv;
			TextView amountTv;
			TextView timeTv;
		}

		public void setData(List<PayInfoModel> data) {

		}

		@Override
		public int getCount() {

			// getView and getItem index payInfoList directly, so the list only asks them for
			// positions below this count.
			return payInfoList != null ? payInfoList.size() : 0;
		}

		@Override
		public Object getItem(int position) {

			return payInfoList.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// Rows are reused. A new row inflates item_tech_money_list and caches its three
			// TextViews in a ViewHolder stored as the tag. A recycled row takes them back from its
			// tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_tech_money_list, null);
				holder.titleTv = (TextView) convertView
						.findViewById(R.id.balanceProjectTv);
				holder.amountTv = (TextView) convertView
						.findViewById(R.id.moneyTv);
				holder.timeTv = (TextView) convertView
						.findViewById(R.id.timeTv);
				convertView.setTag(holder);
			} else{
				holder = (ViewHolder) convertView.getTag();
			}

			PayInfoModel payInfo = payInfoList.get(position);
			holder.titleTv.setText(payInfo.getTitle());
			holder.amountTv.setText("￥" + payInfo.getAmount());
			// createTime is read as a long and formatted as year-month-day hour:minute:second on a
			// 24-hour clock.
			holder.timeTv.setText(DateUtil.format(payInfo.getCreateTime().longValue(),
					"yyyy-MM-dd HH:mm:ss"));

			return convertView;
		}

	}

}
