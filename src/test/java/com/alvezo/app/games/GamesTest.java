/*
 * Tests the appointment (games) tab end to end against the server's store. Helpers seed
 * appointment rows, log in and open the tab, and force a reload of the nearby list. They read list
 * rows by building them through the adapter and drive the time picker and confirmation dialogs.
 * The tests cover the waiting appointment and its countdown, answering as a coach, cancelling,
 * expiry and publishing. They also cover a request sent to the user, choosing and paying a coach,
 * and booking a coach directly. Each test checks both the screen and the rows the server holds
 * afterwards.
 */
package com.alvezo.app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.appointment.AppointmentDetailFragment;
import com.alvezo.app.appointment.AppointmentFragment;
import com.alvezo.app.appointment.AppointmentListFragment;
import com.alvezo.app.appointment.AppointmentOrderFragment;
import com.alvezo.app.appointment.SelectProjectFragment;
import com.alvezo.app.appointment.SendAppointmentFragment;
import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.alvezo.app.Reservation.SingleOrderPaySuccessFragment;
import com.alvezo.app.messages.AppointmentMeFragment;
import com.alvezo.app.messages.MessageListFragment;
import com.alipay.sdk.app.PayTask;
import com.alvezo.app.appointment.StandAppointmentDetailFragment;
import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.main.MainFragment;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/** The games tab from the app's start: login, then the tab. */
public class GamesTest extends AppTestBase {

    /** Login as the phone's user, then the games tab, until its pages are set up. */
    AppointmentFragment games(String phone) throws Exception {
        MainFragment main = login(phone, "123456");
        tap(R.id.tab_Appointment);
        // The tab fragment is added only after the tab switch and fills its fragments list later,
        // so both are waited for.
        waitFor(() -> gamesTab(main) != null && gamesTab(main).fragments != null);
        return gamesTab(main);
    }

    static AppointmentFragment gamesTab(MainFragment main) {
        // Looked up by the tag the main page gives the tab, in the main page's child manager.
        return (AppointmentFragment) main.getChildFragmentManager().findFragmentByTag("tab_appointment");
    }

    /** An appointment row as the server keeps it, made now for tomorrow. */
    Map<String, Object> appointment(Object issuer, int status, int price) {
        // insert returns the stored map itself, so a later put by a test changes what the app gets
        // on its next request, and the server's updates show in the same map.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("issueUserId", issuer);
        row.put("issueType", 1);
        row.put("acceptUserId", 0);
        row.put("status", status);
        row.put("type", 1);
        row.put("genderRequirement", 0);
        row.put("shopId", "1");
        row.put("price", price);
        row.put("duration", 2);
        // Rounds now down to the whole hour and adds a day, so 10:37 today becomes 10:00 tomorrow.
        row.put("appointmentTime", System.currentTimeMillis() / 3600000L * 3600000L + 86400000L);
        // The 30-minute wait counts from this time; moving it back shortens what is left.
        row.put("createTime", System.currentTimeMillis());
        return server.store.insert("appointments", row);
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    ListView listOf(AppointmentListFragment list) {
        return (ListView) list.getView().findViewById(R.id.appointListView);
    }

    @Test
    public void gamesTabShowsMyWaitingAppointmentAndTheNearbyList() throws Exception {
        appointment("1", 1, 59);
        AppointmentFragment games = games("13800000001");
        assertTrue(games.fragments.get(0) instanceof AppointmentOrderFragment);
        waitFor(() -> games.orderFragment.getView() != null);
        View order = games.orderFragment.getView();
        assertEquals("59元/小时", text(order, R.id.peilianPriceTv));
        assertEquals("场馆：Riverside Court", text(order, R.id.peiwanGroundTv));
        idle(1000);
        // The row was created just now, so after one second of clock the countdown shows 29
        // minutes and some seconds.
        assertTrue(text(order, R.id.appointStatusTv).startsWith("正在等待陪练接单...(29:"));

        tap(R.id.yuedanLayout);
        waitFor(() -> listOf(games.listFragment).getAdapter() != null && listOf(games.listFragment).getCount() > 1);
        // Building the row through the adapter gives its views without scrolling the list.
        View row = listOf(games.listFragment).getAdapter().getView(0, null, listOf(games.listFragment));
        assertEquals("Riverside Court", text(row, R.id.groundNameTv));
        assertEquals("抢", text(row, R.id.receptBtn));
        // Only coaches answer: a player is sent to apply first.
        row.findViewById(R.id.receptBtn).performClick();
        // The refused tap sends nothing: the accepts table stays empty.
        assertEquals("亲~ 请先去申请成为平台陪练哦！", dialogMessage());
        assertEquals(0, server.store.table("appointAccepts").size());
    }

    /** The nearby list page, once the reload its tab asks for is shown. */
    ListView nearby(AppointmentFragment games, int rows) throws Exception {
        // The first load must finish before its result can serve as the old value to compare.
        waitFor(() -> AppointmentListFragment.getAppointments(games.listFragment) != null);
        Object first = AppointmentListFragment.getAppointments(games.listFragment);
        tap(R.id.yuedanLayout);
        ListView list = listOf(games.listFragment);
        // A different list object appears only when a reload has finished.
        waitFor(() -> AppointmentListFragment.getAppointments(games.listFragment) != first);
        // The adapter counts one item more than the appointments, so the number of rows is
        // compared with count - 1.
        assertEquals(rows, list.getAdapter().getCount() - 1);
        return list;
    }

    View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void nearbyListLoadsMoreRefreshesAndOpensTheDetail() throws Exception {
        // 34 waiting appointments by user 62, priced 10 to 43.
        for (int i = 0; i < 34; i++) {
            appointment("62", 1, 10 + i);
        }
        AppointmentFragment games = games("13800000001");
        ListView list = nearby(games, 30);
        // A user's scroll to the last row asks for the rows after the 30 shown.
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        ((AbsListView.OnScrollListener) list).onScroll(list, 25, 6, 31);
        // With first visible 25 and 6 visible out of 31, the scroll reaches item 30, the last one.
        // The list then grows to 35: the 34 added here and one more the server already holds.
        waitFor(() -> list.getAdapter().getCount() - 1 == 35);

        // Pulling the list down reloads the first page, newest first.
        appointment("62", 1, 77);
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) games.listFragment.getView().findViewById(R.id.ground_list_refresh);
        // A down at y 10 and a move to y 700 drag far enough to start the refresh, after the row
        // priced 77 was added as the newest.
        refresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 700, 0));
        // After the reload, only the first page of 30 rows shows again.
        waitFor(() -> list.getAdapter().getCount() - 1 == 30);

        // Clears the tap guard's window before the row click.
        idle(600);
        list.performItemClick(row(list, 0), 0, 0);
        StandAppointmentDetailFragment detail = waitForPage(StandAppointmentDetailFragment.class);
        // Duration times hourly price, 2 * 77 = 154, shows that the newest row is now first.
        assertEquals("154(2*77)", text(detail.getView(), R.id.priceCountTv));
        assertEquals("Player Wu", text(detail.getView(), R.id.ballFriendNameTv));
    }

    @Test
    public void coachAnswersAnAppointmentAndChatsWithItsOwner() throws Exception {
        // The server treats this phone as the coach with id 61, as the accept check below
        // confirms.
        AppointmentFragment games = games("13800000061");
        ListView list = nearby(games, 1);
        // The only nearby row for this user is appointment 601.
        row(list, 0).findViewById(R.id.receptBtn).performClick();
        waitFor(() -> "已抢\n待筛选".equals(text(row(list, 0), R.id.receptBtn)));
        assertEquals("接单成功，等待筛选！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.where("appointAccepts", "userId", "61").size());
        // Answering records one accept for user 61 and moves appointment 601 to status 2.
        assertEquals(2, server.store.find("appointments", "id", "601").get("status"));

        idle(600);
        list.performItemClick(row(list, 0), 0, 0);
        StandAppointmentDetailFragment detail = waitForPage(StandAppointmentDetailFragment.class);
        View page = detail.getView();
        assertEquals("Player Wu", text(page, R.id.ballFriendNameTv));
        assertEquals("Riverside Court", text(page, R.id.orderGroundTv));
        // 2 hours at 99 per hour.
        assertEquals("198(2*99)", text(page, R.id.priceCountTv));
        assertEquals("已抢\n待筛选", text(page, R.id.statusAppointTv));

        tap(R.id.headImageView);
        waitForPage(BallFriendsDetailFragment.class);
        waitFor(() -> ((BallFriendsDetailFragment) page()).detailResponse != null);
        tap(R.id.chatBtn);
        ChatFragment chat = waitForPage(ChatFragment.class);
        // The chat is addressed to the appointment's issuer, user 62, reached through the issuer's
        // detail page.
        assertEquals("62", chat.getArguments().getString("toChatUsername"));
    }

    @Test
    public void answeringAnAppointmentEndedMeanwhileShowsTheRefusal() throws Exception {
        AppointmentFragment games = games("13800000061");
        ListView list = nearby(games, 1);
        // Status 4 is set in the store behind the app's back, so the answer request finds the
        // appointment ended and the app shows the server's refusal.
        server.store.find("appointments", "id", "601").put("status", 4);
        row(list, 0).findViewById(R.id.receptBtn).performClick();
        waitFor(() -> "该约球已结束".equals(dialogMessage()));
        assertEquals(0, server.store.table("appointAccepts").size());
    }

    @Test
    public void myWaitingAppointmentIsCancelled() throws Exception {
        Map<String, Object> mine = appointment("1", 1, 0);
        AppointmentFragment games = games("13800000001");
        waitFor(() -> games.orderFragment.getView() != null);
        tap(R.id.cancelOrderBtn);
        // The cancel button first asks for confirmation.
        assertEquals("确定要取消订单吗？", dialogMessage());
        confirm();
        // Once cancelled, the tab holds two fragments again, with the send page in place of the
        // waiting order.
        waitFor(() -> games.fragments.size() == 2 && games.fragments.get(0) instanceof SendAppointmentFragment);
        // The shared row shows the status 4 the server set.
        assertEquals(4, mine.get("status"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unansweredAppointmentExpiresAfterItsWaitingTime() throws Exception {
        Map<String, Object> mine = appointment("1", 1, 0);
        // Created 30 minutes minus 3 seconds ago, so 3 seconds of the wait are left.
        mine.put("createTime", System.currentTimeMillis() - 30 * 60000L + 3000);
        AppointmentFragment games = games("13800000001");
        assertTrue(games.fragments.get(0) instanceof AppointmentOrderFragment);
        // The page counts down the last seconds; the server has let it expire by then.
        Thread.sleep(3000);
        // The server judges expiry by real time, hence the real sleep above; the app's clock then
        // runs 4 seconds to finish its own countdown.
        idle(4000);
        waitFor(() -> games.fragments.size() == 2 && games.fragments.get(0) instanceof SendAppointmentFragment);
        // The expired appointment ends with status 5.
        assertEquals(5, mine.get("status"));
    }

    @Test
    public void pushAboutAnswersWithNoAppointmentOfMineStillShowsItsNotification() throws Exception {
        AppointmentFragment games = games("13800000001");
        assertTrue(games.fragments.get(0) instanceof SendAppointmentFragment);
        Context app = QiuApplication.getInstance();
        // A notification push with pushType 2 is handed straight to the push agent's message
        // handler.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, new UMessage(new JSONObject()
                .put("msg_id", "p1").put("display_type", "notification").put("body", new JSONObject()
                        .put("title", "Qiu").put("text", "Someone answered")
                        .put("extra", new JSONObject().put("pushType", 2)))));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One notification is posted even though the tab holds no appointment it could refer to.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Someone answered", String.valueOf(shadowOf(manager).getAllNotifications().get(0)
                .extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** The open time picker's wheels set to the values (year, month, day, hour or hours), then 确定. */
    void pick(int... values) {
        // Takes the newest popup, so the picker must have just been opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout root = (LinearLayout) popup.getContentView();
        // The content's second child holds the NumberPicker wheels in order; its first child is
        // the button bar, whose second child confirms.
        LinearLayout wheels = (LinearLayout) root.getChildAt(1);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        }
        ((LinearLayout) root.getChildAt(0)).getChildAt(1).performClick();
    }

    @Test
    public void publishedAppointmentIsSentAndListedAsMine() throws Exception {
        AppointmentFragment games = games("13800000001");
        assertTrue(games.fragments.get(0) instanceof SendAppointmentFragment);
        tap(R.id.sendAppointmentBtn);
        assertEquals("亲~ 请选择场馆哦！", dialogMessage());

        tap(R.id.selectGroundLayout);
        SelectGroundListFragment grounds = waitForPage(SelectGroundListFragment.class);
        ListView groundList = (ListView) grounds.getView().findViewById(R.id.groundList);
        waitFor(() -> groundList.getAdapter() != null && groundList.getAdapter().getCount() > 1);
        idle(600);
        // Position 0 picks the first ground; no row view is needed for the click.
        groundList.performItemClick(null, 0, 0);
        // Choosing a ground returns to the main page, where the send page now shows the ground's
        // name.
        waitForPage(com.alvezo.app.main.MainFragment.class);
        View send = games.sendFragment.getView();
        String ground = text(send, R.id.groundNameTv);
        assertTrue(ground.length() > 0);
        tap(R.id.sendAppointmentBtn);
        assertEquals("亲~ 请选择时间哦！", dialogMessage());

        Calendar now = Calendar.getInstance();
        tap(R.id.selectTimeLayout);
        // Calendar months count from 0, so +1 gives the month the wheel takes; the current hour
        // must be refused as past.
        pick(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY));
        assertEquals("亲~ 不能选择过去的时间哦！", dialogMessage());
        // Two hours ahead is accepted.
        now.add(Calendar.HOUR_OF_DAY, 2);
        tap(R.id.selectTimeLayout);
        pick(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY));
        tap(R.id.selectTimeCountLayout);
        // One wheel: the duration in hours.
        pick(3);
        assertEquals("3小时", text(send, R.id.timeCountTv));
        tap(R.id.qiuType2Layout);
        tap(R.id.genderLayout3);
        tap(R.id.priceLayout3);
        tap(R.id.sendAppointmentBtn);

        waitFor(() -> games.fragments.size() == 2 && games.fragments.get(0) instanceof AppointmentOrderFragment
                && games.orderFragment.getView() != null);
        Map<String, Object> sent = server.store.where("appointments", "issueUserId", 1).get(0);
        // The taps on qiuType2Layout, genderLayout3 and priceLayout3 come out as type 3, gender
        // requirement 1 and 99 per hour.
        assertEquals(3, sent.get("type"));
        assertEquals(1, sent.get("genderRequirement"));
        assertEquals(3, sent.get("duration"));
        // The app sends the chosen hour with minutes, seconds and milliseconds zeroed, e.g.
        // 14:00:00.000.
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        assertEquals(now.getTimeInMillis(), sent.get("appointmentTime"));
        View order = games.orderFragment.getView();
        assertEquals("网球", text(order, R.id.projectNameTv));
        assertEquals("男", text(order, R.id.peilianGenderTv));
        assertEquals("99元/小时", text(order, R.id.peilianPriceTv));
        assertEquals("场馆：" + ground, text(order, R.id.peiwanGroundTv));
    }

    /** Confirms the showing question (its positive button). */
    void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted before the test checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void requestSentToMeShowsItsDetailAndIsRefused() throws Exception {
        // A row by user 62 addressed to user 1 through acceptUserId, at status 6, the status a
        // direct booking gets in coachIsBookedDirectlyAndThePaymentStaysUnpaid.
        Map<String, Object> sent = appointment("62", 6, 60);
        sent.put("issueType", 2);
        sent.put("acceptUserId", 1);
        // A fixed appointment time, so the detail page does not depend on when the test runs.
        sent.put("appointmentTime", 1924992000000L);
        login();
        tap(R.id.tab_message);
        // The messages tab lives in the main page's child manager under the tag tab_messages.
        MessageListFragment messages = (MessageListFragment) page().getChildFragmentManager().findFragmentByTag("tab_messages");
        waitFor(() -> messages.conversationList != null && messages.conversationList.getCount() > 0);
        idle(600);
        messages.conversationList.performItemClick(null, 0, 0);
        AppointmentMeFragment mine = waitForPage(AppointmentMeFragment.class);
        ListView rows = (ListView) view(R.id.apointmentMeListView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        idle(600);
        rows.performItemClick(null, 0, 0);
        AppointmentDetailFragment detail = waitForPage(AppointmentDetailFragment.class);
        waitFor(() -> detail.appointment != null);
        View page = detail.getView();
        assertEquals("Player Wu", text(page, R.id.ballFriendNameTv));
        assertEquals("Riverside Court", text(page, R.id.orderGroundTv));
        assertEquals("2小时", text(page, R.id.orderTimeCountTv));
        // 2 hours at 60 gives 120; the total line shows 108.0, which the detail page derives from
        // it.
        assertEquals("￥120", text(page, R.id.priceCountTv));
        assertEquals("￥108.0", text(page, R.id.totalPriceTv));
        assertEquals(View.VISIBLE, detail.buttonLayout.getVisibility());

        tap(R.id.jujueBtn);
        assertEquals("亲~ 确定要拒绝此次约球么？", dialogMessage());
        confirm();
        // Refusing sets the row to status 7, after which the page hides its buttons.
        waitFor(() -> Integer.valueOf(7).equals(sent.get("status")));
        waitFor(() -> detail.buttonLayout.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void coachWhoAnsweredIsChosenAndPaidFor() throws Exception {
        // Status 2 with one accept by user 61 makes an appointment a coach has answered.
        Map<String, Object> mine = appointment("1", 2, 0);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("appointmentId", mine.get("id"));
        answer.put("userId", "61");
        server.store.insert("appointAccepts", answer);
        AppointmentFragment games = games("13800000001");
        waitFor(() -> games.orderFragment.getView() != null);
        ListView users = (ListView) games.orderFragment.getView().findViewById(R.id.userListView);
        // One coach row besides the adapter's extra item.
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() - 1 == 1);
        assertEquals("接单用户(1)", text(games.orderFragment.getView(), R.id.receptCountTv));
        assertEquals("Coach Lin", text(row(users, 0), R.id.ballFriendsNameTv));
        assertEquals("80元", text(row(users, 0), R.id.receptUserPrice));

        idle(600);
        users.performItemClick(row(users, 0), 0, 0);
        BallFriendsDetailFragment coach = waitForPage(BallFriendsDetailFragment.class);
        waitFor(() -> coach.detailResponse != null);
        assertEquals("选TA", text(coach.getView(), R.id.appointBtn));
        tap(R.id.appointBtn);
        confirm();
        SingleAppointmentFragment pay = waitForPage(SingleAppointmentFragment.class);
        // 80 per hour for 2 hours.
        assertEquals("160元(80元*2)", text(pay.getView(), R.id.priceTv));
        tap(R.id.alipayLayout);
        // Makes the pay call report success; the finally block resets it so later tests see
        // payments fail again, which the direct-booking test relies on.
        PayTask.setPaid(true);
        try {
            tap(R.id.sendAppointmentBtn);
            assertEquals("确定选择该球星并支付订单吗？", dialogMessage());
            confirm();
            SingleOrderPaySuccessFragment done = waitForPage(SingleOrderPaySuccessFragment.class);
            assertEquals("￥160", text(done.getView(), R.id.planMoneyTv));
        } finally {
            PayTask.setPaid(false);
        }
        assertEquals(3, mine.get("status"));
        // Choosing and paying sets status 3 and the chosen user 61, held as a long. The order
        // holds 160 with status 3 and pay type 1, the Alipay option tapped above.
        assertEquals(61L, mine.get("acceptUserId"));
        Map<String, Object> order = server.store.where("orders", "appointmentId", mine.get("id")).get(0);
        assertEquals(160L, order.get("price"));
        assertEquals(3, order.get("status"));
        assertEquals(1, order.get("payType"));
    }

    @Test
    public void coachIsBookedDirectlyAndThePaymentStaysUnpaid() throws Exception {
        login();
        tap(R.id.tab_ballfriends);
        ListView players = (ListView) view(R.id.ballListView);
        waitFor(() -> players.getAdapter() != null && players.getAdapter().getCount() > 1);
        int at = -1;
        // The adapter's last item is skipped as elsewhere; if several rows match, the last match
        // wins.
        for (int i = 0; i < players.getAdapter().getCount() - 1; i++) {
            if ("Coach Lin".equals(text(row(players, i), R.id.ballFriendsNameTv))) {
                at = i;
            }
        }
        idle(600);
        // Position and id are both the found index.
        players.performItemClick(row(players, at), at, at);
        BallFriendsDetailFragment coach = waitForPage(BallFriendsDetailFragment.class);
        waitFor(() -> coach.detailResponse != null);
        tap(R.id.appointBtn);
        SingleAppointmentFragment book = waitForPage(SingleAppointmentFragment.class);
        View page = book.getView();
        tap(R.id.sendAppointmentBtn);
        assertEquals("亲~ 请选择陪练项目哦！", ShadowToast.getTextOfLatestToast());

        tap(R.id.selectProject);
        waitForPage(SelectProjectFragment.class);
        idle(500);
        // The third project entry, which the page then names as tennis.
        tap(R.id.projectLayout3);
        idle(500);
        waitForPage(SingleAppointmentFragment.class);
        assertEquals("网球", text(page, R.id.projectNameTv));

        tap(R.id.selectGroundLayout);
        SelectGroundListFragment grounds = waitForPage(SelectGroundListFragment.class);
        ListView groundList = (ListView) grounds.getView().findViewById(R.id.groundList);
        waitFor(() -> groundList.getAdapter() != null && groundList.getAdapter().getCount() > 1);
        idle(600);
        groundList.performItemClick(null, 0, 0);
        waitForPage(SingleAppointmentFragment.class);

        Calendar at2 = Calendar.getInstance();
        at2.add(Calendar.HOUR_OF_DAY, 2);
        tap(R.id.selectTimeLayout);
        pick(at2.get(Calendar.YEAR), at2.get(Calendar.MONTH) + 1, at2.get(Calendar.DAY_OF_MONTH), at2.get(Calendar.HOUR_OF_DAY));
        tap(R.id.selectTimeCountLayout);
        pick(2);
        assertEquals("160元(80元*2)", text(page, R.id.priceTv));
        tap(R.id.alipayLayout);
        tap(R.id.sendAppointmentBtn);
        assertEquals("确定向该球星发起约球并支付订单吗？", dialogMessage());
        confirm();
        // With PayTask left unpaid, the app shows its payment-failed toast.
        waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        Map<String, Object> sent = server.store.where("appointments", "acceptUserId", 61).get(0);
        // The appointment and its order are still created, at status 6 and order status 1.
        assertEquals(6, sent.get("status"));
        assertEquals(3, sent.get("type"));
        assertEquals(80, sent.get("price")); // the hourly price, as the coach's detail multiplies it
        Map<String, Object> order = server.store.where("orders", "appointmentId", sent.get("id")).get(0);
        assertEquals(1, order.get("status"));
        tap(R.id.topLayout);
        // Leaving the page now warns that the order exists but is not paid.
        assertEquals("您的约球订单已生成，但尚未支付成功，确定退出？", dialogMessage());
    }
}
