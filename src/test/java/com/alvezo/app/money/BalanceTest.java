/*
 * Tests a coach's balance page with its paged detail lists, and that a player with no money cannot
 * withdraw. The first test seeds 30 reward rows for user 71 so the payments list needs a second
 * page. It reads the rows straight from each tab's adapter. The list helper reaches each tab's
 * list through the pages of the pager's adapter.
 */
package com.alvezo.app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.mine.BalanceDetailListFragment;
import com.alvezo.app.mine.BalanceFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class BalanceTest extends MoneyTestBase {

    /** The list of the detail page's tab (0 payments, 1 withdrawals). */
    private BottomRefreshListView list(BalanceDetailListFragment detail, int tab) {
        return (BottomRefreshListView) ((BalanceDetailListFragment.ViewPagerAdapter) detail.viewPager.getAdapter())
                .pages.get(tab).findViewById(R.id.payInfoListView);
    }

    @Test
    public void myBalanceAndItsPaymentsAndWithdrawalsPaged() throws Exception {
        // Thirty extra rows, each 1 ms newer, make the payments list fill a first page of 30 and
        // need a second, which brings the total to 34.
        for (int i = 0; i < 30; i++) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("userId", "71");
            row.put("title", "打赏收入");
            row.put("amount", 1);
            row.put("createTime", 1420070400000L + i);
            row.put("sourceType", 0);
            server.store.insert("payInfos", row);
        }
        openMyMoney(COACH);
        // Only a user with money sees the withdraw entry.
        assertEquals(View.VISIBLE, view(R.id.getMoneyLayout).getVisibility());
        open(R.id.yueLayout, BalanceFragment.class);
        assertEquals("￥500", text(R.id.moneyTv));

        BalanceDetailListFragment detail = open(R.id.balanceDetail, BalanceDetailListFragment.class);
        BottomRefreshListView payments = list(detail, 0);
        waitForRows(payments, 30);
        // Row 0 is a withdrawal of 100, shown as -100 among the payments.
        assertEquals("提现", cell(payments, 0, R.id.projectTypeTv));
        assertEquals("-100", cell(payments, 0, R.id.moneyTv));
        scrollToEnd(payments);
        waitForRows(payments, 34);
        // Row 33 is the last row after the second page, and it carries the title seeded above.
        assertEquals("打赏收入", cell(payments, 33, R.id.projectTypeTv));

        // The withdrawals tab shows that same withdrawal as 100, with its bank card and its state.
        tap(R.id.moneyLayout2);
        BottomRefreshListView withdrawals = list(detail, 1);
        waitForRows(withdrawals, 1);
        assertEquals("中国工商银行(6222020000000001)", cell(withdrawals, 0, R.id.projectTypeTv));
        assertEquals("100", cell(withdrawals, 0, R.id.moneyTv));
        assertEquals("已打款", cell(withdrawals, 0, R.id.stateTv));
    }

    @Test
    public void aPlayerWithoutMoneyCannotWithdraw() throws Exception {
        openMyMoney("13800000001");
        assertEquals(View.GONE, view(R.id.getMoneyLayout).getVisibility());
        open(R.id.yueLayout, BalanceFragment.class);
        assertEquals("￥0", text(R.id.moneyTv));
        // With a zero balance the button says so, and tapping it only opens a dialog; the page
        // stays.
        assertEquals("余额不足", text(R.id.tixianMoneyBtn));
        tap(R.id.tixianMoneyBtn);
        confirmDialog("亲~ 您的余额不足哦！先去赚点钱吧！");
        assertTrue(page() instanceof BalanceFragment);
    }
}
