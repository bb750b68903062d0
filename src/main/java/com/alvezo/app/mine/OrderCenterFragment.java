/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list split into three status tabs,
 * and starts the actions available on each order. loadOrders builds an OrderListRequest from the
 * stored user id, a status and a page index and size, and passes results to OrderListDataListener
 * and errors to OrderListRefreshErrorListener. updateList creates or refreshes the adapter and
 * resets every loading indicator. The orders list is shared state: item clicks, finishing an
 * order, ground detail and chat all index into it by list position. The public static entry points
 * expose the private list and methods to code outside this class.
 */
package com.alvezo.app.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.model.request.appoint.FinishOrderRequest;
import com.alvezo.app.model.request.mine.OrderListRequest;
import com.alvezo.app.model.response.mine.OrderCenterModel;
import com.alvezo.app.model.response.mine.OrderlistResponse;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import unnamed.AppResponse;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import unnamed.FragmentPageBuilder;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import unnamed.OrderActionResultListener;
import unnamed.OrderCenterSelectionListener;
import unnamed.OrderCompleteClickListener;
import unnamed.OrderItemClickListener;
import unnamed.OrderListAdapter;
import unnamed.OrderListDataListener;
import unnamed.OrderListIgnoreErrorListener;
import unnamed.OrderListLoadMoreListener;
import unnamed.OrderListRefreshErrorListener;
import unnamed.OrderListSwipeRefreshListener;
import org.androidannotations.annotations.ViewById;

// 订单中心Fragment
@EFragment(R.layout.fragment_order_center)
public class OrderCenterFragment extends QiuFragment implements AdapterView.OnItemClickListener {

	@ViewById(R.id.orderListView)
	BottomRefreshListView orderListView;
	@ViewById(R.id.orderListView_refresh)
	SwipeRefreshLayout refreshLayout;

	// 待处理的订单
	@ViewById(R.id.ingOrderTv)
	TextView ingTab;
	@ViewById(R.id.ingLineView)
	View ingLine;

	// 已完成的订单
	@ViewById(R.id.completeOrderTv)
	TextView completeTab;
	@ViewById(R.id.completedLineView)
	View completedLine;

	// 已取消的订单
	@ViewById(R.id.canceledOrderTv)
	TextView canceledTab;
	@ViewById(R.id.canceledLineView)
	View canceledLine;
	
	@ViewById(R.id.loadingLayout)
	ProgressBar loadingBar;
	@ViewById(R.id.noDataView)
	LinearLayout noDataView;
	
	/**
	 * Null until the first updateList call creates it; every later call reuses the same adapter.
	 */
	OrderListAdapter adapter;
	
	/**
	 * Null until setOrders is first called; the tab handlers clear it in place only when it is
	 * non-empty, so a null list stays null.
	 */
	private List<OrderCenterModel> orders;

	/**
	 * Status sent with tab reloads and the first load; it starts at 1 so the first load matches
	 * the pending tab, which is styled as selected.
	 */
	public int status = 1;

	/**
	 * 下拉刷新listener
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new OrderListSwipeRefreshListener(this);

	/**
	 * 加载更多listener
	 */
	private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new OrderListLoadMoreListener(this);
	
	/** Static entries for the listener classes, since the members they reach are private. */
	public static List<OrderCenterModel> getOrders(OrderCenterFragment fragment) {
		return fragment.orders;
	}

	public static void setOrders(OrderCenterFragment fragment, List<OrderCenterModel> orders) {
		fragment.orders = orders;
	}

	/**
	 * Passes the caller's status rather than the field, so a caller may request any of the three
	 * statuses.
	 */
	public static void loadOrders(OrderCenterFragment fragment, int status, int pageIndex, int pageSize, boolean showLoading) {
		fragment.loadOrders(status, pageIndex, pageSize, showLoading);
	}

	public static void updateList(OrderCenterFragment fragment) {
		fragment.updateList();
	}

	public static void submitFinishOrder(OrderCenterFragment fragment, int position, String submitToken) {
		fragment.submitFinishOrder(position, submitToken);
	}

	public static void openGroundDetail(OrderCenterFragment fragment, int position) {
		fragment.openGroundDetail(position);
	}

	public static void openChat(OrderCenterFragment fragment, int position) {
		fragment.openChat(position);
	}

	@AfterViews
	void loadFirstPage() {
		bindListeners();
		loadOrders(status, 0, 30,true);
	}

	/**
	 * 绑定listener to refreshView and moreView .
	 */
	private void bindListeners() {
		refreshLayout.setOnRefreshListener(refreshListener);
		refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light,
				android.R.color.holo_orange_light, android.R.color.holo_red_light);
		
		orderListView.setOnLoadMoreListener(loadMoreListener);
		orderListView.setOnItemClickListener(this);
	}

	/**
	 * Update OrderCenter List UI
	 */
	private void updateList() {
		// The first call builds the adapter with item and complete-button listeners bound to this
		// fragment; later calls hand it the current list and notify it.
		if (adapter != null) {
				adapter.setOrders(orders);
				adapter.notifyDataSetChanged();
		}else {
			adapter = new OrderListAdapter(getActivity(),orders,new OrderItemClickListener(this),new OrderCompleteClickListener(this));
			orderListView.setAdapter(adapter);
		}
		addAnimForView((View)refreshLayout.getParent());
		refreshLayout.setVisibility(View.VISIBLE);

		// Both the pull indicator and the load-more footer are stopped on every update, whichever
		// of them started the load.
		refreshLayout.setRefreshing(false);
		orderListView.onLoadMoreComplete();
		loadingBar.setVisibility(View.GONE);
		// A null list and an empty list both show the no-data view.
		if (orders!= null && orders.size() > 0) {
			noDataView.setVisibility(View.GONE);
		}else {
			noDataView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * positon must be a valid index into orders. Integer.parseInt throws NumberFormatException if
	 * the stored user id is not numeric.
	 */
	private void submitFinishOrder(int positon,String submitToken){
		FinishOrderRequest request = new FinishOrderRequest(getActivity());
		request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
		request.setOrderId(orders.get(positon).getOrderId());
		request.setSubmitToken(submitToken);
		int type = orders.get(positon).getType();
		// Type 1 orders send the shop id as the target; any other type sends the appointment id,
		// so type 2 sends the appointment id.
		if (type==1) {
			request.setTargetId(orders.get(positon).getShopId());
		}else {
			request.setTargetId(orders.get(positon).getAppointmentId());
		}
		request.setType(type);
		// Results go to OrderActionResultListener; errors go to OrderListIgnoreErrorListener, not
		// to the refresh error listener that list loads use.
		loadData(request, AppResponse.class,
				new OrderActionResultListener(this),
				new OrderListIgnoreErrorListener(this));

	}

	/**
	 * Request a page of the user's orders.
	 * 
	 * @param status
	 * @param pageIndex
	 * @param pageSize
	 * @param showLoading
	 */
	private void loadOrders(final int status, final int pageIndex, int pageSize,boolean showLoading) {
		// When false, the spinner is left as it is; updateList hides it in either case.
		if (showLoading) {
			loadingBar.setVisibility(View.VISIBLE);
		}
		OrderListRequest request = new OrderListRequest(getActivity());
		request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
		request.setStatus(status);
		request.setPageIndex(pageIndex);
		request.setPageSize(pageSize);
		// The data listener receives the requested pageIndex along with this fragment.
		loadData(request, OrderlistResponse.class, new OrderListDataListener(this,pageIndex),
				new OrderListRefreshErrorListener(this));
	}
	
	/**
	 * open GroundDetailFragment
	 * 
	 * @param positon
	 */
	private void openGroundDetail(int positon) {
		// The page opens only when ClickGuard.isFastClick returns false.
		if (!ClickGuard.isFastClick()) {
			FragmentPageBuilder pb = new FragmentPageBuilder();
			Bundle bundle = new Bundle();
			// The order's shop id is passed to the ground detail page under the key mGroundId.
			bundle.putInt("mGroundId", orders.get(positon).getShopId());
			pb.setArguments(bundle);
			pb.setPageClass(FragmentFactory.getPageClass(GroundDetailFragment.class))
					.setManager(getActivity().getSupportFragmentManager()).create()
					.jumpToDefault();
		}
	}


	/**
	 * open ChatFragment
	 * 
	 * @param position
	 */
	private void openChat(int position) {
		Bundle bundle = new Bundle();
		bundle.putInt("chatType",1);
		// The teacher id is unboxed through toString, so it must be non-null here; onItemClick
		// maps a null id to 0 instead. Unlike the other openers, this method has no fast-click
		// check.
		bundle.putString("toChatUsername",orders.get(position).getTeachUserId().toString());
		bundle.putString("toChatUserNickName",orders.get(position).getTeachUserName());
		bundle.putString("toChatUserUrl",orders.get(position).getTeachUserImg());
		// The selection listener is given this fragment.
		new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(ChatFragment.class))
				.setManager(getActivity().getSupportFragmentManager()).setArguments(bundle)
				.setSelectListener(new OrderCenterSelectionListener(this)).create().jump(3);
	}

	/**
	 * 待处理订单：status=1,已完成订单=2,已取消订单=3 。
	 */
	@Click(R.id.ingOrderLayout)
	public void onIngTabClick(){
		// Highlights the pending tab and shows its underline while resetting the other two tabs;
		// the other two handlers mirror this pattern for their own tabs.
		ingTab.setTextColor(getResources().getColor(R.color.app_action_bar_bg));
		ingLine.setVisibility(View.VISIBLE);
		completeTab.setTextColor(Color.parseColor("#333333"));
		completedLine.setVisibility(View.GONE);
		canceledTab.setTextColor(Color.parseColor("#333333"));
		canceledLine.setVisibility(View.GONE);
		status = 1;
		// Clearing the list does not redraw the adapter; the view updates only when updateList
		// runs again.
		if (orders != null && orders.size() > 0) {
			orders.clear();
		}
		// Every tab switch restarts at page 0 with 30 items and shows the spinner.
		loadOrders(status,0,30,true);
	}

	@Click(R.id.completed_OrderLayout)
	public void onCompleteTabClick(){
		ingTab.setTextColor(Color.parseColor("#333333"));
		ingLine.setVisibility(View.GONE);
		completeTab.setTextColor(getResources().getColor(R.color.app_action_bar_bg));
		completedLine.setVisibility(View.VISIBLE);
		canceledTab.setTextColor(Color.parseColor("#333333"));
		canceledLine.setVisibility(View.GONE);
		status = 2;
		if (orders != null && orders.size() > 0) {
			orders.clear();
		}
		loadOrders(status,0,30,true);
	}

	@Click(R.id.canceledOrderLayout)
	public void onCanceledTabClick(){
		ingTab.setTextColor(Color.parseColor("#333333"));
		ingLine.setVisibility(View.GONE);
		completeTab.setTextColor(Color.parseColor("#333333"));
		completedLine.setVisibility(View.GONE);
		canceledTab.setTextColor(getResources().getColor(R.color.app_action_bar_bg));
		canceledLine.setVisibility(View.VISIBLE);
		status = 3;
		if (orders != null && orders.size() > 0) {
			orders.clear();
		}
		loadOrders(status,0,30,true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (!ClickGuard.isFastClick()) {
			// Appointment and teacher ids are boxed and may be null; each goes into the bundle as
			// 0 in that case, while type and order id are unboxed directly.
			Integer mAppointmentId = orders.get(position).getAppointmentId();
			Integer mTeacherId = orders.get(position).getTeachUserId();
			FragmentPageBuilder pb = new FragmentPageBuilder();
			Bundle bundle = new Bundle();
			bundle.putInt("mType",orders.get(position).getType());
			bundle.putInt("mOrderId",orders.get(position).getOrderId());
			bundle.putInt("mAppointmentId", mAppointmentId != null ? mAppointmentId : 0);
			bundle.putInt("mTeacherId", mTeacherId != null ? mTeacherId : 0);
			pb.setArguments(bundle);
			pb.setPageClass(FragmentFactory.getPageClass(OrderDetailFragment.class))
					.setManager(getActivity().getSupportFragmentManager()).create()
					.jumpToDefault();
		}
	}

	@Click(R.id.backBtn)
	public void closeFragment(){
		remove();
	}

}
