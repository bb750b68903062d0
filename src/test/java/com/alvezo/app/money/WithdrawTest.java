/*
 * Drives the withdraw flow from my money as coach user 71. serverTimeOn rewrites the server time
 * the app keeps in its preferences, and that time decides whether the balance page offers
 * withdrawal. openForm and pickBank bring up the form and its bank popup. The tests then check the
 * form's own checks, the text of the confirmation dialog and what the server store holds
 * afterwards. withdrawCalls counts requests to the withdraw path, so a test can tell a refusal
 * made on the device from one made by the server.
 */
package com.alvezo.app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.mine.BalanceFragment;
import com.alvezo.app.mine.GetMoneyFragment;
import com.alvezo.app.mine.GetMoneySuccessFragment;
import com.alvezo.app.mine.MyMoneyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class WithdrawTest extends MoneyTestBase {

    /** The server's time as the app keeps it, moved to a Sunday or a Wednesday (withdrawals: Sundays). */
    private void serverTimeOn(int weekday) throws Exception {
        // Waits until the app has stored a nonzero server time of its own, so the write below
        // comes after it.
        waitFor(() -> QiuApplication.getInstance().getPerf().getLong(R.string.system_time) != 0);
        Calendar day = Calendar.getInstance();
        // Setting DAY_OF_WEEK moves the date within the Calendar's current week, so the result may
        // be before or after now; only the weekday and the hour of noon are fixed.
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.DAY_OF_WEEK, weekday);
        QiuApplication.getInstance().getPerf().put(R.string.system_time, day.getTimeInMillis());
    }

    /** From my money on a Sunday to the withdraw form, with the bank list loaded. */
    private GetMoneyFragment openForm() throws Exception {
        serverTimeOn(Calendar.SUNDAY);
        open(R.id.yueLayout, BalanceFragment.class);
        assertEquals("提现", text(R.id.tixianMoneyBtn));
        final GetMoneyFragment form = open(R.id.tixianMoneyBtn, GetMoneyFragment.class);
        // pickBank compares the popup's row count with the store's table, so the bank list must
        // have arrived first.
        waitFor(() -> form.banks != null);
        return form;
    }

    /** Picks the bank of the list's row from the popup that the bank field opens. */
    private void pickBank(int row) {
        tap(R.id.bankTv);
        // Takes the latest popup recorded for the application, which is the one the tap on the
        // bank field just opened.
        ListView banks = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.bankListView);
        assertEquals(server.store.table("withdrawingTypes").size(), banks.getCount());
        // No row view is passed; the row index is used as both position and id.
        banks.performItemClick(null, row, row);
    }

    private void fill(String name, String card, String amount) {
        type(R.id.nameEt, name);
        type(R.id.bankNumberEt, card);
        type(R.id.getMoneyEt, amount);
    }

    private int withdrawCalls() {
        // Counts every call to the withdrawing path recorded in the whole test, not only the calls
        // since the last submit.
        return (int) server.calls().stream().filter("app/user/withdrawing"::equals).count();
    }

    @Test
    public void withdrawOnSundayLowersTheBalance() throws Exception {
        openMyMoney(COACH);
        final GetMoneyFragment form = openForm();
        // The hint shows the balance of 500 that the store holds for user 71.
        assertEquals("当前余额500元", String.valueOf(((TextView) view(R.id.getMoneyEt)).getHint()));
        pickBank(1);
        assertEquals("中国建设银行", text(R.id.bankTv));
        fill("Zhao", "6222020000000002", "120.5");
        tap(R.id.submitBtn);
        assertEquals("姓名：Zhao\n卡号：6222020000000002\n银行：中国建设银行\n金额：120.5",
                ((TextView) form.mDialog.findViewById(R.id.dialog_content)).getText().toString());
        click(form.mDialog.findViewById(R.id.confirm_collect));
        waitForPage(GetMoneySuccessFragment.class);

        // 500 − 120.5 = 379.5: the server subtracted the amount, and the stored value prints as
        // "379.5".
        assertEquals("379.5", String.valueOf(server.store.find("users", "id", "71").get("amount")));
        List<Map<String, Object>> sent = server.store.where("withdrawals", "account", "6222020000000002");
        assertEquals(1, sent.size());
        assertEquals("Zhao", sent.get(0).get("accountName"));
        assertEquals("中国建设银行", sent.get(0).get("withdrawingTypeDesc"));
        // Exactly one submit token of user 71 exists and is marked used, so the one confirmed
        // submit spent one token.
        List<Map<String, Object>> tokens = server.store.where("submitTokens", "userId", "71");
        assertEquals(1, tokens.size());
        assertEquals(Boolean.TRUE, tokens.get(0).get("used"));

        // Back on the balance page, the shown balance is reloaded with the new amount.
        tap(R.id.completeBtn);
        waitForPage(BalanceFragment.class);
        waitFor(() -> text(R.id.moneyTv).equals("￥379.5"));
    }

    @Test
    public void theFormChecksItsFieldsAndTheServerRefusesMoreThanTheBalance() throws Exception {
        openMyMoney(COACH);
        // On a Wednesday the button shows the refusal text and is not clickable.
        serverTimeOn(Calendar.WEDNESDAY);
        open(R.id.yueLayout, BalanceFragment.class);
        assertEquals("非周日不能提现", text(R.id.tixianMoneyBtn));
        assertFalse(view(R.id.tixianMoneyBtn).isClickable());
        activity.onBackPressed();
        waitForPage(MyMoneyFragment.class);

        // Every refusal below is made on the device; the zero count from withdrawCalls afterwards
        // shows that nothing reached the server.
        openForm();
        tap(R.id.submitBtn);
        confirmDialog("请输入真实姓名");
        type(R.id.nameEt, "Zhao");
        tap(R.id.submitBtn);
        confirmDialog("请输入银行卡号");
        type(R.id.bankNumberEt, "6222020000000002");
        tap(R.id.submitBtn);
        confirmDialog("请选择开户银行");
        pickBank(0);
        tap(R.id.submitBtn);
        confirmDialog("请输入提现金额");
        // A lone "." counts as no amount and gets the same message as an empty field.
        type(R.id.getMoneyEt, ".");
        tap(R.id.submitBtn);
        confirmDialog("请输入提现金额");
        type(R.id.getMoneyEt, "0.0");
        tap(R.id.submitBtn);
        confirmDialog("提现金额不能为0");
        // 500.01 is one cent over the balance of 500 that the page showed, so the device refuses
        // it.
        type(R.id.getMoneyEt, "500.01");
        tap(R.id.submitBtn);
        confirmDialog("余额不足");
        assertEquals(0, withdrawCalls());

        // The balance fell elsewhere since the page showed it: the server refuses.
        server.store.find("users", "id", "71").put("amount", 50);
        fill("Zhao", "6222020000000002", "100");
        // The form is still the current page after the refusal dialogs.
        final GetMoneyFragment form = (GetMoneyFragment) page();
        tap(R.id.submitBtn);
        click(form.mDialog.findViewById(R.id.confirm_collect));
        confirmDialog("余额不足");
        // This time one call reached the server, the balance stays at 50 and the form stays open
        // after the server's refusal.
        assertEquals(1, withdrawCalls());
        assertEquals(50, server.store.find("users", "id", "71").get("amount"));
        assertEquals(1, server.store.where("withdrawals", "userId", "71").size());
        assertTrue(page() instanceof GetMoneyFragment);
    }
}
