/*
 * Exercises the booking page for tomorrow. priceLayout holds one LinearLayout per table, with one
 * clickable price cell per hour starting at 10:00, so child index i is hour 10 + i. The tests
 * click cells, check the summary line and the validation toasts, then pay. They then inspect the
 * order row that the server stored and the amounts on the payment page.
 */
package com.alvezo.app.grounds;

import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundReservationFragment;
import com.alvezo.app.Reservation.OrderPayFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

public class GroundReservationTest extends GroundsTestBase {

    @Test
    public void bookingTwoSlotsMakesAnUnpaidOrderPricedFromThemAndOpensPay() throws Exception {
        GroundReservationFragment booking = openBookingForTomorrow();
        assertEquals("明天", text(R.id.week2Tv));
        // Two tables, hours 10 to 21.
        assertEquals(2, booking.priceLayout.getChildCount());
        LinearLayout table1 = (LinearLayout) booking.priceLayout.getChildAt(0);
        // 12 cells cover hours 10 to 21, so child 2 is 12:00 and child 3 is 13:00.
        assertEquals(12, table1.getChildCount());
        // Each cell's text starts with one currency character, which substring(1) drops so that
        // the rest parses as the hourly price.
        int price = Integer.parseInt(((TextView) table1.getChildAt(2)).getText().toString().substring(1));
        table1.getChildAt(2).performClick();
        table1.getChildAt(3).performClick();
        assertEquals("1号台 12:00-14:00 共2小时 ￥" + 2 * price, text(R.id.infoTv));

        tap(R.id.payBtn);
        waitForPage(OrderPayFragment.class);
        // The test reads row 0 of the orders table as the order that pay just created.
        Map<String, Object> order = server.store.table("orders").get(0);
        assertEquals(tomorrow(), order.get("bookingDay"));
        assertEquals("12:00-14:00", order.get("bookingTime"));
        assertEquals(2L * price, ((Number) order.get("price")).longValue());
        // Status 1 is what this test takes as the unpaid state.
        assertEquals(1, order.get("status"));
        assertEquals(order.get("orderNum"), text(R.id.orderNumberTv));
        assertEquals("￥" + 2 * price, text(R.id.countMoneyTv));
        // Riverside's discount is 85%.
        assertEquals("￥" + (int) (0.85f * 2 * price), text(R.id.shifuTv));
    }

    @Test
    public void anHourNextToAnyPickedOneIsAcceptedWhateverTheOrderOfPicking() throws Exception {
        GroundReservationFragment booking = openBookingForTomorrow();
        LinearLayout table1 = (LinearLayout) booking.priceLayout.getChildAt(0);
        int price = Integer.parseInt(((TextView) table1.getChildAt(2)).getText().toString().substring(1));
        // 13:00, 14:00, 12:00, then 15:00 (next to 14:00, neither the first nor the last picked).
        for (int slot : new int[] {3, 4, 2, 5}) {
            table1.getChildAt(slot).performClick();
        }
        // After the four picks the slots run from 12:00 to 16:00, so 4 hours cost 4 × price.
        assertEquals("1号台 12:00-16:00 共4小时 ￥" + 4 * price, text(R.id.infoTv));
    }

    @Test
    public void slotsMustBeOneTableConsecutiveAndFree() throws Exception {
        // Someone has tomorrow 13:00-14:00 at table 1.
        Map<String, Object> taken = new LinkedHashMap<String, Object>();
        // This row is inserted before the page opens and takes table 1 tomorrow at startHour 13
        // for one hour. The page still lets 13:00 be picked, and it is the server that refuses the
        // booking on pay.
        taken.put("type", 1);
        taken.put("status", 3);
        taken.put("shopId", "11");
        taken.put("tableId", 1);
        taken.put("bookingDay", tomorrow());
        taken.put("startHour", 13);
        taken.put("duration", 1);
        server.store.insert("orders", taken);
        GroundReservationFragment booking = openBookingForTomorrow();

        // Paying with no slot picked only raises a toast.
        tap(R.id.payBtn);
        assertEquals("亲~ 请选择场地和时间哦！", ShadowToast.getTextOfLatestToast());
        LinearLayout table1 = (LinearLayout) booking.priceLayout.getChildAt(0);
        table1.getChildAt(2).performClick();
        ((LinearLayout) booking.priceLayout.getChildAt(1)).getChildAt(3).performClick();
        assertEquals("亲~  请选择同一个球台哦！", ShadowToast.getTextOfLatestToast());
        // Child 5 (15:00) does not touch 12:00, so it is refused as not consecutive.
        table1.getChildAt(5).performClick();
        assertEquals("亲~ 请选择连续的时间哦！", ShadowToast.getTextOfLatestToast());
        table1.getChildAt(3).performClick();
        table1.getChildAt(4).performClick();
        // Taking 13:00 out of 12:00-15:00 would split the hours.
        table1.getChildAt(3).performClick();
        assertEquals("亲~  时间必须是连续的哦！", ShadowToast.getTextOfLatestToast());

        tap(R.id.payBtn);
        waitFor(() -> message() != null);
        assertEquals("亲~ 所选时间已被预订，请重新选择哦！", message());
        // The conflict leaves the store with only the inserted row, so no new order was written.
        assertEquals(1, server.store.table("orders").size());
    }
}
