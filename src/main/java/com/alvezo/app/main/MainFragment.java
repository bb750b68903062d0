/*
 * Home fragment that hosts five tabs and keeps the badge views for messages, the mine section and
 * appointments in static fields, so static helpers can update them from elsewhere. onCreateView
 * inflates the layout, stores those views and builds the tabs. onResume picks a tab from any
 * notification argument, then requests user info, registers the device token, refreshes the
 * message badge, fetches the server time and restores the appointment mark. onDestroy saves that
 * mark and, when a mobile number is stored, sends a last-online update and calls uploadLocation.
 */
package com.alvezo.app.main;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.alvezo.app.R;
import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.appointment.AppointmentFragment;
import com.alvezo.app.ballfriends.BallFriendTabFragment;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.messages.MessageListFragment;
import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.model.request.common.GetSystemTimeRequest;
import com.alvezo.app.model.request.message.UserDeviceRequest;
import com.alvezo.app.model.request.mine.LastOnlineTimeRequest;
import com.alvezo.app.model.request.mine.MineRequest;
import com.alvezo.app.model.response.common.SystemTimeResponse;
import com.alvezo.app.model.response.mine.MineResponse;
import com.alvezo.app.utils.MyAppDataApplication;
import com.alvezo.app.widget.AppointCircleView;
import com.alvezo.app.widget.FragmentTabHost;
import com.umeng.message.UmengRegistrar;

import unnamed.AppResponse;
import unnamed.FragmentFactory;
import unnamed.KeyValueStore;
import unnamed.MainFragmentConfigListener;
import unnamed.MainFragmentDataListener;
import unnamed.MainFragmentErrorListener;
import unnamed.MainFragmentMineErrorListener;
import unnamed.MainFragmentSecondErrorListener;
import unnamed.MainTabClickListener;
import unnamed.MainTabHostListener;
import unnamed.MineErrorListener;
import unnamed.MineInfoListener;
import unnamed.SystemTimeListener;
import unnamed.TabVisibilityUpdater;
import unnamed.TeacherStatusUpdater;
import unnamed.UnreadBadgeUpdater;

public class MainFragment extends QiuFragment
{

    private static final String TAG = MainFragment.class.getSimpleName();
    /**
     * These static widget references are only set by onCreateView; the static update methods use
     * them without null checks.
     */
    public static FragmentTabHost tabHost;
    public static TextView myPointView;
    public static TextView msgPointView;
    public static AppointCircleView appointPointView;
    public static LinearLayout tabIndexLayout;
    /**
     * Holds the last value given to setAppointMarkVisible. onDestroy saves it and onResume reads
     * it back.
     */
    private static boolean appointMarkVisible = false;
    KeyValueStore perf;
    ReservationMainFragment reservationFragment;
    BallFriendTabFragment ballFriendFragment;
    AppointmentFragment appointmentFragment;
    MessageListFragment messageFragment;
    MineFragment mineFragment;
    private Dialog dialog;
    private Handler handler;
    private android.view.View.OnClickListener tabClickListener;
    private com.alvezo.app.widget.FragmentTabHost.TabHostListener tabHostListener;

    public MainFragment()
    {
        handler = new Handler();
        tabClickListener = new MainTabClickListener(this);
        tabHostListener = new MainTabHostListener(this);
    }

    /**
     * The badge count is the stored appointment count, when positive, plus the chat SDK's unread
     * total. For example, 2 and 3 give 5, while -1 and 3 give 3. The view update is posted 300 ms
     * later.
     */
    public static void updateMessageBadge()
    {
        int i = 0;
        int j = MyAppDataApplication.getInstance().getSelectedId();
        if (j > 0)
        {
            i = j;
        }
        i += EMChatManager.getInstance().getUnreadMsgsCount();
        msgPointView.postDelayed(new UnreadBadgeUpdater(i), 300L);
    }

    /**
     * View.VISIBLE marks the flag visible; any other value, such as View.GONE, clears it.
     * The value is also passed to TabVisibilityUpdater.
     */
    public static void setAppointMarkVisible(int i)
    {
        if (i == View.VISIBLE)
        {
            appointMarkVisible = true;
        } else
        {
            appointMarkVisible = false;
        }
        // The flag changes at once, but the view update waits 300 ms; appointPointView must
        // already be set by onCreateView.
        appointPointView.postDelayed(new TabVisibilityUpdater(i), 300L);
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        perf = getPerf();
    }

    public View onCreateView(LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, @Nullable Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.fragment_main_layout, viewgroup, false);
        // These lookups must come before setupTabs, which uses the stored tabHost.
        tabHost = (FragmentTabHost)view.findViewById(R.id.tab_host);
        tabIndexLayout = (LinearLayout)view.findViewById(R.id.tab_host_index);
        msgPointView = (TextView)view.findViewById(R.id.msgPointView);
        myPointView = (TextView)view.findViewById(R.id.myPointTv);
        appointPointView = (AppointCircleView)view.findViewById(R.id.appointPointView);
        setupTabs();
        return view;
    }

    void setupTabs()
    {
        // Tabs use the child fragment manager and show their content in tab_host_continar; each
        // tab is tied to its own view id inside tab_host_index.
        tabHost.setUp(getActivity(), getChildFragmentManager(), R.id.tab_host_index, R.id.tab_host_continar);
        reservationFragment = FragmentFactory.create(ReservationMainFragment.class);
        ballFriendFragment = FragmentFactory.create(BallFriendTabFragment.class);
        appointmentFragment = FragmentFactory.create(AppointmentFragment.class);
        messageFragment = FragmentFactory.create(MessageListFragment.class);
        mineFragment = FragmentFactory.create(MineFragment.class);
        // Only the class of each created fragment is passed to addTab.
        tabHost.addTab("tab_reservation", reservationFragment.getClass(), null, R.id.tab_reservation);
        tabHost.addTab("tab_ballfriends", ballFriendFragment.getClass(), null, R.id.tab_ballfriends);
        tabHost.addTab("tab_appointment", appointmentFragment.getClass(), null, R.id.tab_Appointment);
        tabHost.addTab("tab_messages", messageFragment.getClass(), null, R.id.tab_message);
        tabHost.addTab("tab_mine", mineFragment.getClass(), null, R.id.tab_mine);
        // All five tab views share one click listener.
        tabHost.findViewById(R.id.tab_reservation).setOnClickListener(tabClickListener);
        tabHost.findViewById(R.id.tab_ballfriends).setOnClickListener(tabClickListener);
        tabHost.findViewById(R.id.tab_Appointment).setOnClickListener(tabClickListener);
        tabHost.findViewById(R.id.tab_message).setOnClickListener(tabClickListener);
        tabHost.findViewById(R.id.tab_mine).setOnClickListener(tabClickListener);
        tabHost.setTabHostListener(tabHostListener);
        // The reservation tab opens first and is marked selected by hand.
        tabHost.setCurrentTabByTag("tab_reservation");
        tabHost.findViewById(R.id.tab_reservation).setSelected(true);
    }

    public void updateMyPointBadge()
    {
        // The work is deferred 300 ms through TeacherStatusUpdater, which is given this fragment.
        myPointView.postDelayed(new TeacherStatusUpdater(this), 300L);
    }

    public void selectTab(String s)
    {
        tabHost.setCurrentTabByTag(s);
    }

    public void onResume()
    {
        super.onResume();
        Object obj = getArguments();
        if (obj != null)
        {
            // Notification codes map to tabs: 1 opens ball friends, 4 opens appointment, and 2, 3
            // and 5 open mine. Any other code leaves the current tab as it is.
            obj = ((Bundle) (obj)).getString("notification");
            Log.d(TAG, (new StringBuilder()).append("onResume msgType:").append(((String) (obj))).toString());
            if (obj != null)
            {
                if (((String) (obj)).equals("1"))
                {
                    selectTab("tab_ballfriends");
                } else
                if (((String) (obj)).equals("2"))
                {
                    selectTab("tab_mine");
                } else
                if (((String) (obj)).equals("3"))
                {
                    selectTab("tab_mine");
                } else
                if (((String) (obj)).equals("4"))
                {
                    selectTab("tab_appointment");
                } else
                if (((String) (obj)).equals("5"))
                {
                    selectTab("tab_mine");
                }
                // Clearing the code means a later resume with the same arguments keeps the user's
                // current tab.
                getArguments().putString("notification", null);
            }
        }
        loadMineInfo();
        registerDevice();
        // The stored appointment count is given to the application before updateMessageBadge,
        // which reads it back.
        MyAppDataApplication.getInstance().setSelectedId(getPerf().getInt(R.string.appointment_me_count));
        updateMessageBadge();
        loadSystemTime();
        // Restores the mark state that onDestroy saved.
        if (getPerf().getBoolean(R.string.appoint_mark_state))
        {
            setAppointMarkVisible(View.VISIBLE);
            return;
        } else
        {
            setAppointMarkVisible(View.GONE);
            return;
        }
    }

    private void loadSystemTime()
    {
        loadData(new GetSystemTimeRequest(getActivity()), SystemTimeResponse.class, new SystemTimeListener(this), new MainFragmentMineErrorListener(this));
    }

    private void loadMineInfo()
    {
        MineRequest minerequest = new MineRequest(getActivity());
        // The stored user id must parse as an int; Integer.parseInt throws NumberFormatException
        // otherwise, for example on a null or empty value.
        minerequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        minerequest.setIsShowLoading(true);
        loadData(minerequest, MineResponse.class, new MineInfoListener(this), new MineErrorListener(this));
    }

    private void loadLastOnlineTime()
    {
        LastOnlineTimeRequest lastonlinetimerequest = new LastOnlineTimeRequest(getActivity());
        lastonlinetimerequest.setToken(getPerf().getString(R.string.login_token));
        loadData(lastonlinetimerequest, AppResponse.class, new MainFragmentDataListener(this), new MainFragmentErrorListener(this));
    }

    private void registerDevice()
    {
        // A missing or empty device number is replaced by the push registration id and saved. If
        // that id is also empty, no device request is sent.
        String s = getPerf().getString(R.string.device_number);
        if (s == null || s.length() == 0)
        {
            s = UmengRegistrar.getRegistrationId(getActivity());
            getPerf().putString(R.string.device_number, s);
        }
        if (s != null && s.length() != 0)
        {
            UserDeviceRequest userdevicerequest = new UserDeviceRequest(getActivity());
            userdevicerequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
            userdevicerequest.setIsShowLoading(false);
            userdevicerequest.setDeviceToken(s);
            userdevicerequest.setName(getDeviceModel());
            userdevicerequest.setDeviceType(1);
            loadData(userdevicerequest, AppResponse.class, new MainFragmentConfigListener(this), new MainFragmentSecondErrorListener(this));
        }
    }

    /**
     * Returns the static Build.MODEL value; the Build instance created here is not used.
     */
    public static String getDeviceModel()
    {
        new Build();
        return Build.MODEL;
    }

    public void onDestroy()
    {
        // The last-online and location uploads are sent only when a non-blank mobile number is
        // stored. The mark state is saved in every case, before super.onDestroy.
        String s = getPerf().getString(R.string.user_mobile);
        if (s != null && s.trim().length() > 0)
        {
            loadLastOnlineTime();
            uploadLocation();
        }
        getPerf().putBoolean(R.string.appoint_mark_state, appointMarkVisible);
        super.onDestroy();
    }

}
