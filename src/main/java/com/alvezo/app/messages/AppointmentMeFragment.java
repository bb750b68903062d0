/*
 * Shows the signed-in user's own appointments in a pull-to-refresh list that loads more rows at
 * the bottom, and lets the user open one or act on it. The first page is requested when the views
 * are ready, and the response and error listeners get this fragment. Rows are drawn from the
 * shared appointments list by renderList, which creates the adapter once and afterwards only
 * refreshes it. Deleting, accepting and opening details all index into that same list by row
 * position. The static wrappers at the end let listeners outside this package reach the private
 * steps.
 */
package com.alvezo.app.messages;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.appoint.AgreementAppointRequest;
import com.alvezo.app.model.request.appoint.DeleteAppointRequest;
import com.alvezo.app.model.request.message.GetAppointPersonalRequest;
import com.alvezo.app.model.response.message.AppointmentPersonalListModel;
import com.alvezo.app.model.response.message.AppointmentPersonalListResponse;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppResponse;
import unnamed.FragmentPageBuilder;
import unnamed.AppointmentAcceptDialogListener;
import unnamed.AppointmentErrorListener;
import unnamed.AppointmentRefreshSelectListener;
import unnamed.AppointmentLongClickListener;
import unnamed.AppointmentDataListener;
import unnamed.AppointmentErrorIgnoreListener;
import unnamed.AppointmentSwipeRefreshListener;
import unnamed.AppointmentLoadMoreListener;
import unnamed.AppointmentAcceptResponseListener;
import unnamed.AppointmentRefreshErrorListener;
import unnamed.AppointmentListDataListener;
import unnamed.AppointmentPersonalAdapter;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * The layout named here is the one the wiring subclass inflates and searches for the list, refresh
 * layout and empty view.
 */
@EFragment(value = R.layout.fragment_appointment_me_list)
public class AppointmentMeFragment extends QiuFragment {

    @ViewById(value = R.id.apointmentMeListView)
    BottomRefreshListView listView;

    @ViewById(value = R.id.appointmentmeRefresh)
    SwipeRefreshLayout refreshLayout;

    @ViewById(value = R.id.noDataView)
    LinearLayout noDataView;

    private AppointmentPersonalAdapter adapter;

    /**
     * Backing store for the adapter and the source of appointment ids for every position-based
     * action, so it must stay in step with what the list shows.
     */
    public List<AppointmentPersonalListModel> appointments = new ArrayList<>();

    @AfterViews
    public void init() {
        setListeners();
        // First load asks for page 0 with 30 rows and shows the loading indicator; later pages
        // come through the load-more listener.
        loadAppointments(0, 30, true);
    }

    private void setListeners() {
        refreshLayout.setOnRefreshListener(refreshListener);
        // Four colours are given and red appears twice, so the refresh spinner cycles red, green,
        // orange, red.
        refreshLayout.setColorScheme(android.R.color.holo_red_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listView.setOnLoadMoreListener(loadMoreListener);
    }

    /**
     * Callers fill or replace the appointments list first and then call this to push it to the
     * screen and end any pull-to-refresh or load-more in progress.
     */
    private void renderList() {
        if (adapter != null) {
            adapter.setItems(appointments);
            adapter.notifyDataSetChanged();
        } else {
            // The adapter is built only on the first render; after that the same instance gets the
            // current list through setItems.
            adapter = new AppointmentPersonalAdapter(getActivity(), appointments, new AppointmentAcceptDialogListener(this));
            listView.setAdapter(adapter);
        }
        refreshLayout.setVisibility(View.VISIBLE);
        addAnimForView((View)refreshLayout.getParent());
        refreshLayout.setRefreshing(false);
        listView.onLoadMoreComplete();
        // Setting the empty view on every render lets the list swap in the no-data view whenever
        // the appointments list is empty.
        listView.setEmptyView(noDataView);

        listView.setOnItemLongClickListener(itemLongClickListener);
    }

    private void deleteAppointment(int position) {
        DeleteAppointRequest request = new DeleteAppointRequest(getActivity());
        // The stored user_id must be a decimal integer string, or parseInt throws
        // NumberFormatException before any request is sent.
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        // position must be a valid index into appointments, or get throws
        // IndexOutOfBoundsException.
        request.setAppointmentId(appointments.get(position).getAppointmentId());

        loadData(request, AppResponse.class, new AppointmentDataListener(this), new AppointmentErrorIgnoreListener(this));

    }

    private void agreeAppointment(final int position) {
        AgreementAppointRequest request = new AgreementAppointRequest(getActivity());
        request.setAppointmentId(appointments.get(position).getAppointmentId());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));

        // The position goes to the response listener as well, so it can tell which row the reply
        // belongs to.
        loadData(request, AppResponse.class, new AppointmentAcceptResponseListener(this, position), new AppointmentRefreshErrorListener(this));
    }

    /**
     * Builds the paged list request, sending the saved location along with the user id.
     */
    private void loadAppointments(int pageIndex, int pageSize, boolean isShowLoading) {
        // 获取本地保存的位置信息
        String latt = getPerf().getString(R.string.latitude);
        String longt = getPerf().getString(R.string.longitude);

        // A missing or empty stored coordinate falls back to "0"; any other text must parse as a
        // number, or the BigDecimal constructor below throws NumberFormatException.
        if (latt == null || latt.equals("")) latt = "0";
        if (longt == null || longt.equals("")) longt = "0";

        // 发出请求
        GetAppointPersonalRequest request = new GetAppointPersonalRequest(getActivity());
        request.setPageSize(pageSize);
        request.setPageIndex(pageIndex);
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setLat(new BigDecimal(latt));
        request.setLon(new BigDecimal(longt));
        request.setIsShowLoading(isShowLoading);

        // pageIndex goes to the data listener so it can tell the first page apart from later
        // pages.
        loadData(request, AppointmentPersonalListResponse.class, new AppointmentListDataListener(this, pageIndex), new AppointmentErrorListener(this));
    }

    @ItemClick(value = R.id.apointmentMeListView)
    public void onAppointmentClick(int position) {
        // Taps that come too soon after the last one are dropped, so a double tap cannot open the
        // detail page twice.
        if (ClickGuard.isFastClick()) return;

        openDetail(position);
    }

    private void openDetail(int position) {
        FragmentPageBuilder pageBuilder = new FragmentPageBuilder();
        Bundle bundle = new Bundle();
        // The detail page receives the appointment id under the "appointmentId" key.
        bundle.putInt("appointmentId", appointments.get(position).getAppointmentId());
        pageBuilder.setArguments(bundle);
        pageBuilder.setPageClass(FragmentFactory.getPageClass(AppointmentDetailFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setSelectListener(new AppointmentRefreshSelectListener(this))
                .create()
                .jumpToDefault();
    }

    /**
     * Package-visible field, so it exists before the first renderList attaches it to the list.
     */
    AdapterView.OnItemLongClickListener itemLongClickListener = new AppointmentLongClickListener(this);

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new AppointmentSwipeRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new AppointmentLoadMoreListener(this);

    /** Accessors for the listeners in package unnamed. */
    public static void renderList(AppointmentMeFragment fragment) {
        // Static wrappers that pass straight through to the private method of the given fragment.
        fragment.renderList();
    }

    public static void loadAppointments(AppointmentMeFragment fragment, int pageIndex, int pageSize, boolean isShowLoading) {
        fragment.loadAppointments(pageIndex, pageSize, isShowLoading);
    }

    public static void deleteAppointment(AppointmentMeFragment fragment, int position) {
        fragment.deleteAppointment(position);
    }

    public static void agreeAppointment(AppointmentMeFragment fragment, int position) {
        fragment.agreeAppointment(position);
    }

    public static void openDetail(AppointmentMeFragment fragment, int position) {
        fragment.openDetail(position);
    }
}
