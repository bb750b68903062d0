/*
 * Checks the billiards ground list fed by the test server: rows sorted nearest first, half-star
 * rating display, loading more on reaching the last row, and pull-to-refresh picking up new data.
 * Extra shops are written straight into the server's store, so the app sees them on its next
 * request. swipeDown drives the refresh through raw touch events on the refresh layout instead of
 * calling its listener.
 */
package com.alvezo.app.grounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundListFragment;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.view.scalpel.widget.CustomRatingBarView;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class GroundListTest extends GroundsTestBase {

    @Test
    public void billiardsListIsNearestFirstRefreshesAndLoadsMore() throws Exception {
        // 30 more halls, farther off than the three seeded ones: the first page holds 30 rows.
        for (int i = 0; i < 30; i++) {
            // Latitudes rise by 0.01 per hall, from 40.5 to 40.79, so distance order follows the
            // index and Far Hall 29 sorts last of all 33.
            addShop("Far Hall " + i, 40.5 + i * 0.01);
        }
        groundsTab();
        tap(R.id.billiardsLayout);
        waitForPage(GroundListFragment.class);
        BottomRefreshListView list = (BottomRefreshListView) view(R.id.groundList);
        waitFor(() -> rowCount(list) == 30);
        assertEquals("Central Billiards Hall", shop(list, 0).getName());
        assertEquals("Riverside Billiards Club", shop(list, 1).getName());
        // Its 4.5 stars: four full and a half.
        CustomRatingBarView stars = (CustomRatingBarView) rows(list).getView(1, null, list).findViewById(R.id.ratingBar);
        // The fifth star image, at index 4, must come from the half-star drawable, checked by the
        // resource id Robolectric records for it.
        assertEquals(R.drawable.icon_rate_half1, shadowOf(((ImageView) stars.getChildAt(4)).getDrawable()).getCreatedFromResId());
        for (int i = 1; i < 30; i++) {
            // Consecutive pairs must not decrease in distance, so equal distances also pass.
            assertTrue(shop(list, i - 1).getDistance() <= shop(list, i).getDistance());
        }

        // Scrolling to the last row asks for the rows after it.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // The list reports row 0 first, with visible and total both equal to the row count, which
        // means the last row is on screen.
        list.onScroll(list, 0, list.getCount(), list.getCount());
        // 30 plus the 3 left over gives 33, and the last row is the farthest hall.
        waitFor(() -> rowCount(list) == 33);
        assertEquals("Far Hall 29", shop(list, 32).getName());

        // A hall opens next door; pulling the list down shows it first.
        addShop("Next Door Billiards", 39.9087);
        swipeDown(view(R.id.ground_list_refresh));
        // A refresh starts again from the first page, so the count drops back to 30, not 34.
        waitFor(() -> rowCount(list) == 30);
        assertEquals("Next Door Billiards", shop(list, 0).getName());
    }

    private void addShop(String name, double lat) {
        Map<String, Object> shop = new LinkedHashMap<String, Object>();
        shop.put("name", name);
        shop.put("shopType", 1);
        shop.put("lat", lat);
        shop.put("lon", 116.3975);
        server.store.insert("shops", shop);
    }

    private static ShopListResponse shop(BottomRefreshListView list, int position) {
        return (ShopListResponse) rows(list).getItem(position);
    }

    /** A finger pulls the view down. */
    private static void swipeDown(View view) {
        // Presses at y 10, then moves down in 50-pixel steps from 60 to 1160, which is 23 moves,
        // and lifts at 1200. Event times grow with y, so the gesture has a steady speed.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 60; y <= 1200; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 1300, MotionEvent.ACTION_UP, 10, 1200, 0));
    }
}
