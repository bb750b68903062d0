/*
 * Hosts the appointment screen as a two-page pager. After views are bound it installs a push
 * message handler and requests the current user's appointment state. setupPages uses the static
 * appointResponse to choose the first page: the order page while the status is neither 4 nor 5,
 * otherwise the send page. The nearby list is always second. Static fields such as
 * nearbyAppointCircle, sendTabShown and appointmentCircleVisible are shared with
 * AppointmentListFragment, which reads and writes them to show notice marks.
 */
package com.alvezo.app.appointment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.appoint.GetAppointRequest;
import com.alvezo.app.model.response.appoint.GetAppointResponse;
import com.alvezo.app.widget.AppointCircleView;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;

import java.util.ArrayList;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import unnamed.AppointmentRefreshListener;
import unnamed.AppointmentRefreshAltListener;
import unnamed.AppointmentPageChangeListener;
import unnamed.AppointmentPushHandler;
import unnamed.AppointmentLoadListener;
import unnamed.AppointmentLoadErrorListener;

/**
 * 约球页面
 * 在约球页面打开时，会读取当前用户的约球信息。
 */
@EFragment(value = R.layout.fragment_appointment)
public class AppointmentFragment extends QiuFragment {

    @ViewById(value = R.id.viewpager)
    ViewPager viewPager;

    @ViewById(value = R.id.yueqiuLayout)
    public TextView yueqiuTab;
    @ViewById(value = R.id.yuedanLayout)
    public TextView yuedanTab;
    /**
     * Static, so AppointmentListFragment can reach it directly; it holds whichever instance's view
     * was bound most recently.
     */
    @ViewById(value = R.id.nearbyAppointCount)
    public static AppointCircleView nearbyAppointCircle;

    /**
     * Reset to false whenever the send page is chosen; the list fragment reads it before hiding
     * the main screen's mark.
     */
    public static boolean sendTabShown = false;
    /**
     * Shared across instances; setupPages treats a null response or null data as the send-page
     * case.
     */
    public static GetAppointResponse appointResponse;

    public ArrayList<Fragment> fragments;
    public AppointmentPagerAdapter pagerAdapter = null;


    public SendAppointmentFragment sendFragment = null;
    public AppointmentOrderFragment orderFragment = null;
    public AppointmentListFragment listFragment = null;
    public static boolean appointmentCircleVisible = false;

    /**
     * Built with this fragment at construction time, before any view exists.
     */
    UmengMessageHandler messageHandler = new AppointmentPushHandler(this);

    @AfterViews
    void init() {
        // Sets this fragment's handler on the push agent for the activity each time views are
        // bound.
        PushAgent.getInstance(getActivity()).setMessageHandler(messageHandler);
        loadAppointments();
    }

    public void setupPages() {
        // Rebuilds the page list and adapter on every call. Example: status 3 gives [order, list],
        // while status 4 or 5 gives [send, list].
        fragments = new ArrayList<>();
        if (appointResponse != null && appointResponse.data != null && appointResponse.data.getStatus() != 4 &&
            appointResponse.data.getStatus() != 5) {
            orderFragment = FragmentFactory.create(AppointmentOrderFragment.class);
            orderFragment.setListener(new AppointmentRefreshAltListener(this));
            fragments.add(orderFragment);
        } else {
            sendTabShown = false;
            sendFragment = FragmentFactory.create(SendAppointmentFragment.class);
            sendFragment.setCallback(new AppointmentRefreshListener(this));
            fragments.add(sendFragment);
        }
        //添加邀约Fragment，展示周围邀约列表
        listFragment = FragmentFactory.create(AppointmentListFragment.class);
        fragments.add(listFragment);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new AppointmentPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new AppointmentPageChangeListener(this));
    }

    @Click(value = R.id.yueqiuLayout)
    public void selectYueqiuTab() {
        // Index 0 is the order or send page chosen in setupPages; index 1 is always the nearby
        // list.
        viewPager.setCurrentItem(0);
    }

    @Click(value = R.id.yuedanLayout)
    public void selectYuedanTab() {
        viewPager.setCurrentItem(1);
    }


    /** Lets the refresh listeners reload after the pages were cleared. */
    public void callLoadAppointments() {
        loadAppointments();
    }

    private void loadAppointments() {
        // Skipped while detached, because the request and the preferences lookup need an activity.
        if (getActivity() != null) {
            GetAppointRequest request = new GetAppointRequest(getActivity());
            // A non-numeric stored user id throws NumberFormatException here.
            request.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
            loadData(request, GetAppointResponse.class, new AppointmentLoadListener(this), new
                    AppointmentLoadErrorListener(this));
        }
    }

    public class AppointmentPagerAdapter extends FragmentPagerAdapter {


        public AppointmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the outer fragments list at call time, so setupPages must assign it before
            // attaching the adapter, as it does.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
