/*
 * Helpers for the order tests. openMine logs in and opens the mine tab with the app's cached
 * profile and order-mark flag cleared. bookGround posts to the app's local server the request the
 * booking page sends, coachOrder inserts a coach order row straight into the store, and the list
 * helpers read rows, page lists and answer dialogs. openMine must run first, since openFromMine
 * uses the mine field it sets, and bookGround needs user 1 to have a token.
 */
package com.alvezo.app.orders;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.utils.MyAppDataApplication;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** From the start to my page, and orders made as the grounds and games pages make them. */
public abstract class OrdersTestBase extends AppTestBase {

    /**
     * Set by openMine; null until it runs.
     */
    protected MineFragment mine;

    /**
     * Logs in and opens the mine tab. What the app keeps in memory and preferences from an earlier
     * test's run is dropped first, as on a fresh start.
     */
    protected MineFragment openMine(String phone) throws Exception {
        // Clears the cached profile and the mark flag so that an earlier test's state does not
        // show.
        MyAppDataApplication.getInstance().setMineModel(null);
        QiuApplication.getInstance().getPerf().putBoolean(R.string.isHaveOrderMark, false);
        final MainFragment main = login(phone, "123456");
        tap(R.id.tab_mine);
        waitFor(() -> main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar) instanceof MineFragment);
        mine = (MineFragment) main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar);
        // Waiting for the corner-mark request ties the mark's state to this login; the short idle
        // lets its answer be applied.
        waitFor(() -> server.calls().contains("app/order/cornerMark"));
        idle(100);
        return mine;
    }

    /** Taps an entry of my page and waits for the page it opens. */
    protected <T> T openFromMine(int id, Class<T> type) throws Exception {
        idle(600);
        mine.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return waitForPage(type);
    }

    /** Books tomorrow's given hour at ground 11 table 1 for the logged-in user 1, as the booking page does. */
    protected Map<String, Object> bookGround(int hour) throws Exception {
        // Tomorrow's date as yyyy-MM-dd in the JVM's default time zone.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        URL url = new URL("http://localhost:" + QiuApplication.getInstance().port + "/app/order/shop/create");
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setDoOutput(true);
        // User 1's token from the store makes the request count as user 1's.
        http.setRequestProperty("token", String.valueOf(server.store.find("users", "id", "1").get("token")));
        try (OutputStream out = http.getOutputStream()) {
            out.write(("shopId=11&tableId=1&rowId=1&bookingDate=" + day + "&startHour=" + hour + "&duration=1")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Opening the input stream sends the request and waits for the answer; an error status
        // makes it throw, so a failed booking fails the test.
        http.getInputStream().close();
        // The new order is taken as the last of user 1's rows, which needs the store to return
        // rows in insertion order.
        List<Map<String, Object>> orders = server.store.where("orders", "userId", "1");
        return orders.get(orders.size() - 1);
    }

    /** A coach order of user 1 with coach 81, as the games pages make it, starting at the given time. */
    protected Map<String, Object> coachOrder(int status, long start) {
        Map<String, Object> order = new LinkedHashMap<String, Object>();
        order.put("type", 2);
        order.put("userId", "1");
        order.put("teachUserId", "81");
        order.put("appointmentId", 901);
        order.put("ballType", 3);
        order.put("shopId", "11");
        order.put("appointmentTime", start);
        order.put("duration", 2);
        order.put("price", 198);
        order.put("pay", 198);
        order.put("status", status);
        order.put("createTime", System.currentTimeMillis());
        // The order number is "C" followed by the start time, e.g. a start of 5000 gives "C5000".
        order.put("orderNum", "C" + start);
        return server.store.insert("orders", order);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The text of a view in a row of the list. */
    protected String cell(ListView list, int row, int id) {
        // Builds a new row view on each call, without a view to reuse, so it reflects the
        // adapter's current data.
        View item = list.getAdapter().getView(row, null, list);
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    protected int rows(ListView list) {
        // Counts data rows only: with no adapter it is 0, and an adapter count of 33 with one
        // header and one footer gives 31.
        return list.getAdapter() == null ? 0
                : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected void waitForRows(final ListView list, final int count) throws Exception {
        waitFor(() -> rows(list) == count);
    }

    /** The user scrolls the list to its end, which asks for the next page. */
    protected void scrollToEnd(BottomRefreshListView list) {
        // The touch-scroll state comes first, so the list treats the scroll that follows as the
        // user's.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // With first visible item count − 1, one visible item and the total count, the last item
        // is on screen.
        list.onScroll(list, list.getCount() - 1, 1, list.getCount());
    }

    /** Waits for a dialog with the given message, then taps its first button. */
    protected void confirm(final String message) throws Exception {
        // The dialog must be showing and carry this message, so an older dialog with another
        // message does not match.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper carries out the button's work before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
