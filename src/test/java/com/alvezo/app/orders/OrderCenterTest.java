/*
 * Checks the order center of user 1 and the order mark on my page. It books two grounds over HTTP
 * and inserts two coach orders, then reads the rows and statuses of each tab, loads pages of 30 by
 * scrolling and pulling, and finally goes back to see the mark show.
 */
package com.alvezo.app.orders;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.OrderCenterFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.junit.Test;

import java.util.Map;

public class OrderCenterTest extends OrdersTestBase {

    @Test
    public void myOrdersShowInTheirTabsAndTheMarkTellsOfUnpaidOnes() throws Exception {
        openMine("13800000001");
        // openMine clears the mark flag, so the mark starts hidden.
        assertEquals(View.GONE, mine.orderMarkView.getVisibility());
        Map<String, Object> ground = bookGround(10);
        // A paid coach order starting tomorrow goes to the going-on tab; the one three days ago
        // shows as completed.
        coachOrder(3, System.currentTimeMillis() + 86400000L);
        coachOrder(3, System.currentTimeMillis() - 3 * 86400000L);
        // Status 4 puts this booking in the cancelled tab.
        bookGround(12).put("status", 4);

        OrderCenterFragment center = openFromMine(R.id.orderCenterLayout, OrderCenterFragment.class);
        BottomRefreshListView list = (BottomRefreshListView) view(R.id.orderListView);
        waitForRows(list, 2);
        assertEquals("网球陪练", cell(list, 0, R.id.orderNameTv));
        assertEquals("Coach Ma", cell(list, 0, R.id.orderProjectTv));
        assertEquals("已支付", cell(list, 0, R.id.orderStatusTv));
        assertEquals("Riverside Billiards Club", cell(list, 1, R.id.orderNameTv));
        assertEquals("待支付", cell(list, 1, R.id.orderStatusTv));
        assertEquals("￥" + ground.get("pay"), cell(list, 1, R.id.orderPriceTv));

        // A paid order whose time has passed is completed.
        tap(R.id.completed_OrderLayout);
        waitFor(() -> rows(list) == 1 && "已完成".equals(cell(list, 0, R.id.orderStatusTv)));
        tap(R.id.canceledOrderLayout);
        waitFor(() -> rows(list) == 1 && "已取消".equals(cell(list, 0, R.id.orderStatusTv)));

        // Pages of 30: scrolling to the end loads the rest, pulling down loads anew.
        for (int i = 0; i < 30; i++) {
            bookGround(12).put("status", 4);
        }
        // Switching away and back reloads the cancelled tab from its first page.
        tap(R.id.ingOrderLayout);
        waitForRows(list, 2);
        tap(R.id.canceledOrderLayout);
        waitForRows(list, 30);
        scrollToEnd(list);
        waitForRows(list, 31);
        bookGround(12).put("status", 4);
        pullToRefresh((SwipeRefreshLayout) view(R.id.orderListView_refresh));
        waitForRows(list, 30);
        assertEquals(3, center.status);

        tap(R.id.backBtn);
        waitForPage(MainFragment.class);
        // The mark, hidden at the start, shows once my page is back.
        waitFor(() -> mine.orderMarkView.getVisibility() == View.VISIBLE);
    }
}
