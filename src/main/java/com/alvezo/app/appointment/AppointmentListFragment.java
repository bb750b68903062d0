/*
 * Shows nearby appointment invitations in a pull-to-refresh list with load-more paging. After
 * views are bound it wires the listeners and requests the first 30 entries around the stored
 * location. The response callback receives this fragment and the start index, and uses the static
 * accessors to store the list and trigger updateList. updateList renders the entries and toggles
 * the red notice marks on AppointmentFragment and MainFragment. Tapping an entry opens a detail
 * page built from that entry, and the remaining static wrappers let outside listeners reload,
 * accept an entry or open the applying page.
 */
package com.alvezo.app.appointment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.common.BallType;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.ApplyAgreementFragment;
import com.alvezo.app.mine.ApplyTeacherFragment;
import com.alvezo.app.mine.ApplyingFragment;
import com.alvezo.app.model.request.appoint.GetAppointmentListRequest;
import com.alvezo.app.model.request.appoint.ReceptAppointRequest;
import com.alvezo.app.model.response.appoint.AppointmentBallListResponse;
import com.alvezo.app.model.response.appoint.GetAppointmentListModel;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppointmentListErrorListener;
import unnamed.AppointmentListSelectionListener;
import unnamed.AppResponse;
import unnamed.FragmentPageBuilder;
import unnamed.ClickGuard;
import unnamed.DateUtil;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import unnamed.AppointmentListAdapter;
import unnamed.AppointmentBallListCallback;
import unnamed.AppointmentListLoadErrorListener;
import unnamed.AppointmentListActionCallback;
import unnamed.AppointmentListRefreshListener;
import unnamed.AppointmentListLoadMoreListener;
import unnamed.AppointmentResponseListener;

/**
 * 附近邀约列表
 */
@EFragment(value = R.layout.fragment_appointment_list)
public class AppointmentListFragment extends QiuFragment implements AdapterView.OnItemClickListener {

    /*
    初始化控件
     */
    @ViewById(value = R.id.ground_list_refresh)
    SwipeRefreshLayout refreshLayout;
    @ViewById(value = R.id.appointListView)
    BottomRefreshListView listView;
    @ViewById(value = R.id.noDataView)
    LinearLayout emptyView;
    /*
    定义适配器
     */
    AppointmentListAdapter adapter;
    /*
    定义数据集
     */
    private List<GetAppointmentListModel> appointments;


    /**
     * Created at field initialisation with this fragment, so setupListeners can attach them as
     * soon as the views exist.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new AppointmentListRefreshListener(this);
    private BottomRefreshListView.OnLoadMoreListener loadMoreListener = new AppointmentListLoadMoreListener(this);

    @AfterViews
    void init() {
        setupListeners();
        // First load: index 0, 30 entries, with the loading indicator.
        loadPage(0, 30, true);
    }

    public void refreshList() {
        // Reloads from index 0 with as many entries as are already shown, so scrolled-in rows
        // survive: 45 loaded means size 45, and null or empty falls back to 30. No loading
        // indicator, because the swipe spinner is showing.
        loadPage(0, appointments != null && appointments.size() > 0 ? appointments.size() : 30, false);
    }

    /**
     * 加载列表内容
     */
    private void loadPage(int startNum, int pageSize, boolean showLoading) {
        String latitude = getPerf().getString(R.string.latitude);
        String longitude = getPerf().getString(R.string.longitude);
        // Missing or empty coordinates become "0"; any other non-numeric stored value makes the
        // BigDecimal constructor throw NumberFormatException.
        if (latitude == null || latitude.equals("")) {
            latitude = "0";
        }
        if (longitude == null || longitude.equals("")) {
            longitude = "0";
        }
        GetAppointmentListRequest request = new GetAppointmentListRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        request.setLat(new BigDecimal(latitude));
        request.setLon(new BigDecimal(longitude));
        request.setPageIndex(startNum);
        request.setPageSize(pageSize);
        request.setIsShowLoading(showLoading);
        // startNum is passed to the callback together with this fragment.
        loadData(request, AppointmentBallListResponse.class, new AppointmentBallListCallback
                (this, startNum), new AppointmentListLoadErrorListener(this));
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setColorScheme(android.R.color.holo_red_light,
                                              android.R.color.holo_green_light,
                                              android.R.color.holo_orange_light, android.R.color.holo_red_light);
        listView.setOnLoadMoreListener(loadMoreListener);
        listView.setOnItemClickListener(this);
    }

    /**
     * 更新列表内容
     */
    public void updateList() {
        // The adapter is created once with the user id and reused, and setItems runs on both
        // paths.
        if (adapter != null) {
            adapter.setItems(appointments);
        } else {
            adapter = new AppointmentListAdapter(getActivity(), appointments, new
                    AppointmentListActionCallback(this),
                                                 Integer.parseInt(getPerf().getString(R.string.user_id)));
            listView.setAdapter(adapter);
            adapter.setItems(appointments);
        }
        addAnimForView((View) refreshLayout.getParent());
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        // Ends both the swipe refresh and the load-more state, so the next gesture can fire again.
        listView.onLoadMoreComplete();
        // The empty view is shown by the list whenever the adapter has no rows.
        listView.setEmptyView(emptyView);

        // Any entry with status 1 or 2 and accept status 1 turns the marks on. Otherwise the
        // circle is hidden, and the main mark is hidden only when sendTabShown is false, so a
        // pending send-side notice keeps it visible.
        if (hasActiveAppointment()) {
            //有邀约时显示红点标记
            AppointmentFragment.nearbyAppointCircle.setVisibility(View.VISIBLE);
            AppointmentFragment.appointmentCircleVisible = true;
            MainFragment.setAppointMarkVisible(View.VISIBLE);
        } else {
            AppointmentFragment.nearbyAppointCircle.setVisibility(View.GONE);
            AppointmentFragment.appointmentCircleVisible = false;
            if (!AppointmentFragment.sendTabShown) {
                MainFragment.setAppointMarkVisible(View.GONE);
            }
        }
    }

    public boolean hasActiveAppointment() {
        boolean hasNotice = false;
        // Requires appointments to be non-null; the loop stops at the first matching entry.
        for (GetAppointmentListModel m : appointments) {
            if ((m.getStatus() == 1 || m.getStatus() == 2) &&
                m.getAcceptStatus() == 1) {
                hasNotice = true;
                break;
            }
        }
        return hasNotice;
    }

    /**
     * 打开申请页面
     */
    public void openApplyPage() {
        if (!ClickGuard.isFastClick()) {
            // The stored agreement flag decides between the coach application page and the
            // agreement page.
            if (getPerf().getBoolean(R.string.is_agreement_apply)) {
                //打开申请教练Fragment
                new FragmentPageBuilder().setPage(FragmentFactory.create(ApplyTeacherFragment.class)).setManager
                        (getActivity().getSupportFragmentManager()).create().jumpToDefault();
            } else {
                //打开申请协议Fragment
                new FragmentPageBuilder()
                        .setPage(FragmentFactory.create(ApplyAgreementFragment.class))
                        .setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
            }
        }

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (!ClickGuard.isFastClick()) {
            openDetail(position);
        }
    }

    /**
     * 接受约球
     */
    private void receptAppointment(int position) {
        ReceptAppointRequest request = new ReceptAppointRequest(getActivity());
        request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        // position indexes appointments directly and must be within its range.
        request.setAppointmentId(appointments.get(position).getAppointmentId());
        request.setIsShowLoading(true);
        loadData(request, AppResponse.class, new AppointmentResponseListener(this), new
                AppointmentListErrorListener(this));

    }

    /**
     * 打开约球详情页
     *
     * @param position 被点击条目位置
     */
    private void openDetail(int position) {
        Bundle bundle;
        StandAppointmentDetailFragment detailFragment = FragmentFactory.create(StandAppointmentDetailFragment.class);
        FragmentPageBuilder builder = new FragmentPageBuilder();
        bundle = new Bundle();
        bundle.putString("mGroundName", appointments.get(position).getShopName());
        String userAvatar = appointments.get(position).getSmallAvatar();
        // Same avatar fallback as the detail page: an empty or blank small avatar switches to the
        // issuer's avatar.
        if (userAvatar == null || userAvatar.trim().length() == 0) {
            userAvatar = appointments.get(position).getIssueAvatar();
        }
        bundle.putString("mUserAvatar", userAvatar);
        bundle.putString("mUserName", appointments.get(position).getIssueNickname());
        bundle.putInt("mTimeCount", appointments.get(position).getDuration());
        bundle.putString("mTimeStr", DateUtil.format(appointments.get(position)
                                                                 .getAppointmentTime(),
                                                      "yyyy-MM-dd HH:mm:ss"));
        bundle.putInt("mUserId", appointments.get(position).getIssueUserId());
        bundle.putInt("mStatus", appointments.get(position).getStatus());
        bundle.putInt("mPrice", appointments.get(position).getPrice());
        bundle.putInt("mAcceptStatus", appointments.get(position).getAcceptStatus());
        bundle.putInt("mAcceptUserId", appointments.get(position).getAcceptUserId());
        // The ball type code is turned into its display name before it is passed on.
        bundle.putString("mProjectName",
                         BallType.getName(appointments.get(position).getType()));
        builder.setArguments(bundle);
        // The detail page's selection listener holds this fragment so it can act on this list.
        builder.setSelectListener(new AppointmentListSelectionListener(this));
        builder.setPage(detailFragment).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    private void openApplyingPage() {
        ApplyingFragment applyingFragment = FragmentFactory.create(ApplyingFragment.class);
        new FragmentPageBuilder().setPage(applyingFragment).setManager(getActivity().getSupportFragmentManager()).create().jumpToDefault();
    }

    @Click(value = R.id.noDataView)
    public void onRefresh() {
        // Tapping the empty view repeats the first load with 30 entries and the loading indicator.
        loadPage(0, 30, true);
    }
    /** Accessors for the listeners in package unnamed. */
    public static List<GetAppointmentListModel> getAppointments(AppointmentListFragment fragment) {
        return fragment.appointments;
    }

    public static void setAppointments(AppointmentListFragment fragment, List<GetAppointmentListModel> appointments) {
        fragment.appointments = appointments;
    }

    public static void callLoadPage(AppointmentListFragment fragment, int startNum, int pageSize, boolean showLoading) {
        fragment.loadPage(startNum, pageSize, showLoading);
    }

    public static void callReceptAppointment(AppointmentListFragment fragment, int position) {
        fragment.receptAppointment(position);
    }

    public static void callApplyingPage(AppointmentListFragment fragment) {
        fragment.openApplyingPage();
    }
}
