/*
 * Tests the coach's coaching income list. It starts with two seeded rows totalling 580. Then 30
 * more rows are seeded, a pull-to-refresh reloads the first page and the total, and scrolling to
 * the end loads the rest.
 */
package com.alvezo.app.money;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.R;
import com.alvezo.app.mine.TeachMoneyListFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class CoachIncomeTest extends MoneyTestBase {

    /**
     * Each row is 1 ms newer than the one before, starting at from, so their order by createTime
     * is fixed.
     */
    private void addIncome(int count, int amount, long from) {
        for (int i = 0; i < count; i++) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("userId", "71");
            row.put("title", "陪练收入");
            row.put("amount", amount);
            row.put("createTime", from + i);
            server.store.insert("teachIncomes", row);
        }
    }

    @Test
    public void myCoachingIncomePagedWithRefresh() throws Exception {
        openMyMoney(COACH);
        open(R.id.shouruLayout, TeachMoneyListFragment.class);
        assertEquals("￥500", text(R.id.moneyTv));
        BottomRefreshListView list = (BottomRefreshListView) view(R.id.payInfoListView);
        waitForRows(list, 2);
        assertEquals("总收入:580", text(R.id.countMoneyTv));
        assertEquals("陪练收入", cell(list, 0, R.id.balanceProjectTv));
        assertEquals("￥280", cell(list, 0, R.id.moneyTv));

        // One row of 60 stamped now comes first, then 29 rows of 10 with older stamps; the total
        // becomes 580 + 60 + 290 = 930.
        addIncome(1, 60, System.currentTimeMillis());
        addIncome(29, 10, 1420070400000L);
        pullToRefresh((SwipeRefreshLayout) view(R.id.payInfoRefresh));
        // The first page holds 30 of the 32 rows; scrolling to the end loads the other 2.
        waitForRows(list, 30);
        assertEquals("总收入:930", text(R.id.countMoneyTv));
        assertEquals("￥60", cell(list, 0, R.id.moneyTv));
        scrollToEnd(list);
        waitForRows(list, 32);
        assertEquals("￥10", cell(list, 31, R.id.moneyTv));
    }
}
