/*
 * Checks the points page of my money for coach user 71: the header total and the first history
 * rows come from the server store, then thirty more rows are inserted through addPoints so that a
 * pull to refresh shows a full first page and a scroll to the end loads the rest. Rows are put
 * straight into the store, so the app sees them only on its next request.
 */
package com.alvezo.app.money;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.R;
import com.alvezo.app.mine.ScoreListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class PointsTest extends MoneyTestBase {

    private void addPoints(int count, String title, long from) {
        for (int i = 0; i < count; i++) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("userId", "71");
            row.put("title", title);
            row.put("count", 5);
            // createTime is from plus the row's index, so the thirty rows get distinct, rising
            // times.
            row.put("createTime", from + i);
            server.store.insert("points", row);
        }
    }

    @Test
    public void myPointsAndTheirHistoryPaged() throws Exception {
        openMyMoney(COACH);
        open(R.id.jifenLayout, ScoreListFragment.class);
        assertEquals("120", text(R.id.scoreCountTv));
        BottomRefreshListView list = (BottomRefreshListView) view(R.id.payInfoListView);
        waitForRows(list, 2);
        assertEquals("每日签到", cell(list, 0, R.id.balanceProjectTv));
        assertEquals("20", cell(list, 0, R.id.moneyTv));

        // With the two rows already there, there are 32 in all: the refresh shows the first 30 and
        // the scroll to the end fetches the other 2.
        addPoints(30, "", 1420070400000L);
        pullToRefresh((SwipeRefreshLayout) view(R.id.payInfoRefresh));
        waitForRows(list, 30);
        scrollToEnd(list);
        waitForRows(list, 32);
        // A point record without a title is shown as spent on the app.
        assertEquals("球球消费", cell(list, 31, R.id.balanceProjectTv));
    }
}
