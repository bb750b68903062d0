/*
 * Robolectric tests of a ground's detail page, reached through the GroundsTestBase helpers against
 * the test server and its store. The first test checks the fields, the picture banner, the comment
 * preview, the dial dialog and the full comment page. The second checks that a ground with no
 * phone or discount shows neither. The third holds the server's lock so that the detail answer
 * cannot arrive, and checks that the reservation button has no effect until the fragment's
 * detailResponse is set.
 */
package com.alvezo.app.grounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.Reservation.GroundListFragment;
import com.alvezo.app.Reservation.GroundReservationFragment;
import com.alvezo.app.ballfriends.BallFriendCommentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GroundDetailTest extends GroundsTestBase {

    @Test
    public void detailShowsTheGroundItsPicturesAndCommentsAndCallsIt() throws Exception {
        openDetail(1);
        assertEquals("Riverside Billiards Club", text(R.id.groundNameTv));
        assertEquals("8 River Road", text(R.id.groundAddressTv));
        assertEquals("营业时间：10:00 - 22:00", text(R.id.businessTimeTv));
        assertEquals(View.VISIBLE, view(R.id.isWifiImg).getVisibility());
        // The banner's first child is taken to be its ViewPager, and its adapter count gives the
        // number of pictures.
        ViewPager pictures = (ViewPager) ((ViewGroup) view(R.id.convenientBanner)).getChildAt(0);
        assertEquals(2, pictures.getAdapter().getCount());
        // Three comments, the newest two shown; an anonymous one goes without a name.
        assertEquals("球友评论(3)", text(R.id.commentCountTv));
        ListView comments = (ListView) view(R.id.commentListView);
        assertEquals(2, comments.getAdapter().getCount());
        // A null convertView makes the adapter build a fresh row for position 0, so its name field
        // can be read directly.
        View newest = comments.getAdapter().getView(0, null, comments);
        assertEquals("匿名球友", ((TextView) newest.findViewById(R.id.ballFriendsNameTv)).getText().toString());
        // The discount of 85% offers the bill payment.
        assertEquals(View.VISIBLE, view(R.id.preperentialPayBtn).getVisibility());

        tap(R.id.groundTelLayout);
        assertEquals("拨打 01065550011?", message());
        // The dial intent only starts after the positive button is clicked, and idle(10) lets that
        // queued work run before the next started activity is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:01065550011", call.getDataString());

        // All comments on their own page.
        tap(R.id.moreCommentLayout);
        waitForPage(BallFriendCommentFragment.class);
        ListView all = (ListView) view(R.id.ballcommentListView);
        // The rows on the comment page arrive asynchronously, so the test polls until all three
        // are there rather than asserting at once.
        waitFor(() -> rowCount(all) == 3);
    }

    @Test
    public void groundWithoutPhoneOrDiscountOffersNeither() throws Exception {
        openDetail(2);
        assertEquals("North Billiards", text(R.id.groundNameTv));
        assertEquals(View.GONE, view(R.id.preperentialPayBtn).getVisibility());
        tap(R.id.groundTelLayout);
        // getLatestDialog stays null only when the tap created no dialog at all, so this assertion
        // proves that no dial prompt was built.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void reservingBeforeTheDetailHasComeDoesNothingAndWorksOnceItHas() throws Exception {
        groundsTab();
        tap(R.id.billiardsLayout);
        waitForPage(GroundListFragment.class);
        ListView list = (ListView) view(R.id.groundList);
        waitFor(() -> rowCount(list) > 1);
        GroundDetailFragment detail;
        // The stand-in answers under its lock: holding it keeps the detail answer back.
        synchronized (server) {
            // Opening the detail while this lock is held means the fragment exists but still has
            // no response.
            pick(1);
            detail = waitForPage(GroundDetailFragment.class);
            tap(R.id.reservationBtn);
            // The tap is ignored, so the detail fragment is still the current page.
            assertSame(detail, page());
        }
        // Once the block ends the lock is released and the answer can arrive, so the test polls
        // for detailResponse before it taps again.
        waitFor(() -> detail.detailResponse != null);
        tap(R.id.reservationBtn);
        waitForPage(GroundReservationFragment.class);
    }
}
