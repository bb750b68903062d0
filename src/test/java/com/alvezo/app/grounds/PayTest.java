/*
 * Drives the two payment flows against the test server and the payment SDK's test double, whose
 * PayTask answers unpaid until setPaid(true) is called. The first flow books a table slot and pays
 * the order; the second pays a bill at a ground with its discount. Assertions read the server's
 * store tables directly to check order status, discount payments and used submit tokens. The paid
 * flag is set through a static call, so it is reset after every test.
 */
package com.alvezo.app.grounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.Reservation.GroundReservationFragment;
import com.alvezo.app.Reservation.OrderPayFragment;
import com.alvezo.app.Reservation.OrderPaySuccessFragment;
import com.alvezo.app.Reservation.PreferentialFragment;
import com.alvezo.app.base.QiuApplication;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Paying through the payment stand-ins, which answer unpaid unless the test makes them pay. */
public class PayTest extends GroundsTestBase {

    @After
    public void unpaid() {
        // Resetting after each test keeps a paid flag from one test from making the next one pay
        // at once.
        PayTask.setPaid(false);
    }

    @Test
    public void orderStaysUnpaidUntilTheStandInPaysThenTheSuccessPageShowsIt() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a package named com.tencent.mm so the app offers the WeChat pay button the test
        // taps later.
        shadowOf(QiuApplication.getInstance().getPackageManager()).installPackage(wechat);
        GroundReservationFragment booking = openBookingForTomorrow();
        LinearLayout table1 = (LinearLayout) booking.priceLayout.getChildAt(0);
        table1.getChildAt(0).performClick();
        // The tapped cell's text is kept as the price the success page must show.
        String price = ((TextView) table1.getChildAt(0)).getText().toString();
        tap(R.id.payBtn);
        waitForPage(OrderPayFragment.class);
        // This is the server's own order map, so status changes from later requests show up in it
        // without reading the table again.
        Map<String, Object> order = server.store.table("orders").get(0);

        tap(R.id.payBtn);
        assertEquals("请选择支付方式", message());
        tap(R.id.alipayLayout);
        tap(R.id.payBtn);
        // The two failure toasts differ only by the trailing full-width exclamation mark. That
        // mark tells the first, Alipay, result from the second, WeChat, one.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        tap(R.id.wechatPayBtn);
        tap(R.id.payBtn);
        waitFor(() -> "支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        idle(1000);
        // Both failed attempts leave the order at status 1. Status 3 is only expected after the
        // paid attempt.
        assertEquals(1, order.get("status"));
        // Leaving the page reminds of the unpaid order, and goes back to pay it.
        tap(R.id.backBtn);
        waitFor(() -> "亲~ 您有未支付的订单哦！".equals(message()));
        // The positive button leads back to the pay page for the same order instead of leaving it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForPage(OrderPayFragment.class);

        // The test's own call makes the stand-in pay.
        PayTask.setPaid(true);
        tap(R.id.alipayLayout);
        tap(R.id.payBtn);
        waitForPage(OrderPaySuccessFragment.class);
        assertEquals(3, order.get("status"));
        assertEquals("Riverside Billiards Club", text(R.id.groundNameTv));
        assertEquals(order.get("orderNum"), text(R.id.orderNumberTv));
        // The plan time joins tomorrow's date with the slot of the first cell tapped above,
        // 10:00-11:00.
        assertEquals(tomorrow() + " 10:00-11:00", text(R.id.planTimeTv));
        assertEquals(price, text(R.id.planMoneyTv));
    }

    @Test
    public void billAtAGroundIsDiscountedPaidAndRecordedWithASubmitToken() throws Exception {
        openDetail(1);
        tap(R.id.preperentialPayBtn);
        waitForPage(PreferentialFragment.class);
        // This ground's discount is shown as 85折, which the amounts below work out to 0.85 of the
        // bill.
        assertEquals("85折", text(R.id.zhekouTv));

        tap(R.id.payBtn);
        assertEquals("亲~ 输入您消费的金额哦！", message());
        // A lone decimal point counts as zero rather than failing, so both the due amount and the
        // button read ￥0.0.
        type(R.id.consumeMoneyEt, ".");
        assertEquals("￥0.0", text(R.id.shifuTv));
        assertEquals("￥0.0 确认买单", text(R.id.payBtn));
        type(R.id.consumeMoneyEt, "100");
        // For a bill of 100: 100 × 0.85 = 85.0.
        assertEquals("￥85.0", text(R.id.shifuTv));
        tap(R.id.inputCheckbox);
        // An amount without discount larger than the bill is dropped.
        type(R.id.otherMoneyEt, "120");
        // 120 is more than the 100 bill, so the field is emptied.
        assertEquals("", text(R.id.otherMoneyEt));
        type(R.id.otherMoneyEt, "20");
        // With 20 of the 100 undiscounted: (100 − 20) × 0.85 + 20 = 68 + 20 = 88.0.
        assertEquals("￥88.0 确认买单", text(R.id.payBtn));
        tap(R.id.payBtn);
        assertEquals("亲~ 请选择支付方式哦！", message());

        tap(R.id.alipayLayout);
        tap(R.id.payBtn);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves no discount payment on the server.
        assertTrue(server.store.table("discountPays").isEmpty());

        PayTask.setPaid(true);
        tap(R.id.payBtn);
        waitFor(() -> "支付成功！".equals(message()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForPage(GroundDetailFragment.class);
        // The server records the 88 actually paid, not the 100 bill.
        assertEquals(88.0, ((Number) server.store.table("discountPays").get(0).get("pay")).doubleValue(), 0.001);
        // The payment used up one submit token, which the server's table marks as used.
        assertEquals(Boolean.TRUE, server.store.table("submitTokens").get(0).get("used"));
    }
}
