/*
 * Shared steps that take a test from a fresh start to the grounds pages: the grounds tab, a
 * billiards ground's detail, and that ground's booking grid for tomorrow. It also has helpers that
 * read list rows, the newest dialog's message and a view's text. Each open step builds on the one
 * before: openBookingForTomorrow calls openDetail, which calls groundsTab, which logs in. Callers
 * must not log in first.
 */
package com.alvezo.app.grounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.Reservation.GroundListFragment;
import com.alvezo.app.Reservation.GroundReservationFragment;
import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.main.MainFragment;

import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** From the start to the grounds pages: the grounds tab is the one the main screen opens on. */
abstract class GroundsTestBase extends AppTestBase {

    protected ReservationMainFragment groundsTab() throws Exception {
        MainFragment main = login();
        // The tab's fragment can be found by its tag before its view exists, so both are awaited.
        // Returning earlier would hand back a page whose views are still null.
        waitFor(() -> main.getChildFragmentManager().findFragmentByTag("tab_reservation") != null
                && main.getChildFragmentManager().findFragmentByTag("tab_reservation").getView() != null);
        return (ReservationMainFragment) main.getChildFragmentManager().findFragmentByTag("tab_reservation");
    }

    /** From the start: the billiards list (nearest first), then the ground at the position. */
    protected GroundDetailFragment openDetail(int position) throws Exception {
        groundsTab();
        tap(R.id.billiardsLayout);
        waitForPage(GroundListFragment.class);
        pick(position);
        GroundDetailFragment detail = waitForPage(GroundDetailFragment.class);
        // The detail page shows before its server answer, so detailResponse is awaited before
        // callers read the page.
        waitFor(() -> detail.detailResponse != null);
        return detail;
    }

    /** From the start: Riverside's detail, its booking page, then tomorrow's grid. */
    protected GroundReservationFragment openBookingForTomorrow() throws Exception {
        // Position 1 of the nearest-first billiards list is the ground the booking tests check by
        // name.
        openDetail(1);
        tap(R.id.reservationBtn);
        GroundReservationFragment booking = waitForPage(GroundReservationFragment.class);
        waitFor(() -> booking.tableList != null);
        // The second day tab is tomorrow. The grid is awaited again because priceLayout only fills
        // once the answer for the new day is drawn.
        tap(R.id.weekLayout2);
        waitFor(() -> booking.tableList != null && booking.priceLayout.getChildCount() > 0);
        return booking;
    }

    /** Taps the row of the page's ground list once the list holds it. */
    protected void pick(int position) throws Exception {
        ListView list = (ListView) view(R.id.groundList);
        // Waits until the row is in the adapter, because clicking a position the list doesn't hold
        // would tap nothing.
        waitFor(() -> rowCount(list) > position);
        idle(600);
        // The position is passed as both position and id, and a null view is enough for the list's
        // item-click listener.
        list.performItemClick(null, position, position);
    }

    /**
     * A list with header or footer views wraps its adapter in a HeaderViewListAdapter, whose count
     * includes those views. Unwrapping gives the data rows only: two data rows plus one header
     * count 2, not 3.
     */
    static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int rowCount(ListView list) {
        // Returns -1 while the list has no adapter, so a wait for a count of 0 can't pass before
        // any answer arrives.
        return list.getAdapter() == null ? -1 : rows(list).getCount();
    }

    static String tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Uses the default time zone's calendar day plus one. Locale.ROOT keeps the digits plain
        // whatever the default locale is, matching the app's yyyy-MM-dd day text.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    /** The message of the newest alert dialog. */
    static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog has been shown, so callers compare with equals on the expected text.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }
}
