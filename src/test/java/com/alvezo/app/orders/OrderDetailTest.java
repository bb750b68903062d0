/*
 * Exercises the order detail page reached from the order center. A ground order is cancelled,
 * another is paid after one failed try, a completed coach order is rated, and going-on coach
 * orders are finished from a list row and from the detail. openRow taps a row and waits until the
 * detail has loaded its status. PayTask's paid flag decides whether a pay attempt succeeds, and it
 * is reset after every test.
 */
package com.alvezo.app.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alvezo.app.R;
import com.alvezo.app.Reservation.OrderPaySuccessFragment;
import com.alvezo.app.ballfriends.AddCommentFragment;
import com.alvezo.app.mine.OrderCenterFragment;
import com.alvezo.app.mine.OrderDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class OrderDetailTest extends OrdersTestBase {

    @After
    public void unpaid() {
        // Resets the flag so the next test starts with payments failing.
        PayTask.setPaid(false);
    }

    @Test
    public void groundOrderIsCancelledOrPaidThroughTheStandIn() throws Exception {
        openMine("13800000001");
        Map<String, Object> first = bookGround(10);
        Map<String, Object> second = bookGround(12);
        openFromMine(R.id.orderCenterLayout, OrderCenterFragment.class);
        ListView list = (ListView) view(R.id.orderListView);
        waitForRows(list, 2);

        // Row 0 is the later booking at 12, whose status turns 4 once it is cancelled.
        openRow(list, 0);
        assertEquals("取消订单", text(R.id.orderDetailBtn2));
        tap(R.id.orderDetailBtn2);
        confirm("亲~ 确定要取消订单么？");
        waitFor(() -> "已取消".equals(text(R.id.orderStatusTv)));
        assertEquals(4, second.get("status"));
        // After the cancel, the detail hides its first button and offers a new booking.
        assertEquals(View.GONE, view(R.id.orderDetailBtn1).getVisibility());
        assertEquals("重新预约", text(R.id.orderDetailBtn2));

        activity.onBackPressed();
        waitForPage(OrderCenterFragment.class);
        openRow(list, 1);
        assertEquals("Riverside Billiards Club", text(R.id.orderGroundTv));
        assertEquals("￥" + first.get("price"), text(R.id.priceCountTv));
        assertEquals("￥" + first.get("pay"), text(R.id.totalPriceTv));
        assertEquals(first.get("orderNum"), text(R.id.orderNumberTv));
        // The first tap, with no way of paying chosen yet, only asks for one.
        tap(R.id.orderDetailBtn1);
        assertEquals("请选择支付方式", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        tap(R.id.alipayLayout);
        // With the paid flag off, the pay attempt ends in a failure toast and the order's status
        // stays 1.
        tap(R.id.orderDetailBtn1);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // idle lets any late answer land before checking that the status did not change.
        idle(500);
        assertEquals(1, first.get("status"));

        // The test's own call makes the stand-in pay.
        PayTask.setPaid(true);
        tap(R.id.orderDetailBtn1);
        waitForPage(OrderPaySuccessFragment.class);
        // A paid order gets status 3, and the success page shows the same order number.
        assertEquals(3, first.get("status"));
        assertEquals(first.get("orderNum"), text(R.id.orderNumberTv));
    }

    @Test
    public void completedCoachOrderIsRatedForTheCoach() throws Exception {
        openMine("13800000001");
        // Status 3 with a start a day ago puts the order in the completed tab.
        coachOrder(3, System.currentTimeMillis() - 86400000L);
        openFromMine(R.id.orderCenterLayout, OrderCenterFragment.class);
        ListView list = (ListView) view(R.id.orderListView);
        waitFor(() -> list.getAdapter() != null); // the first tab's answer, so it can't land after the completed tab's
        tap(R.id.completed_OrderLayout);
        waitForRows(list, 1);

        openRow(list, 0);
        assertEquals("陪练：Coach Ma", text(R.id.ballFriendNameTv));
        assertEquals("网球", text(R.id.orderProjectTv));
        assertEquals("再次约TA", text(R.id.orderDetailBtn2));
        // On a completed coach order the first button opens the comment page.
        tap(R.id.orderDetailBtn1);
        waitForPage(AddCommentFragment.class);
        // Without a rating the commit shows a message, and nothing is sent.
        tap(R.id.commitBtn);
        assertEquals("亲~ 请给我们的教练打分，非常感谢您的评价！",
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ((RatingBar) view(R.id.ratingBarView)).setRating(4);
        type(R.id.commentConentEt, "Patient coach");
        tap(R.id.commitBtn);
        waitFor(() -> !server.store.where("userComments", "content", "Patient coach").isEmpty());
        Map<String, Object> comment = server.store.where("userComments", "content", "Patient coach").get(0);
        // The comment is stored against the order's coach, id 81.
        assertEquals("81", comment.get("targetId"));
        assertEquals("Patient coach", comment.get("content"));
    }

    @Test
    public void goingOnOrdersAreFinishedFromTheListAndFromTheDetail() throws Exception {
        openMine("13800000001");
        // Status 7 with a start an hour ago gives both orders a complete button.
        Map<String, Object> inDetail = coachOrder(7, System.currentTimeMillis() - 3600000L);
        Map<String, Object> inList = coachOrder(7, System.currentTimeMillis() - 3600000L);
        openFromMine(R.id.orderCenterLayout, OrderCenterFragment.class);
        ListView list = (ListView) view(R.id.orderListView);
        waitForRows(list, 2);

        // A fresh row from the adapter is clicked directly; its button works without the row being
        // laid out in the list.
        TextView complete = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.completeBtn);
        assertEquals(View.VISIBLE, complete.getVisibility());
        assertEquals("完成订单", complete.getText().toString());
        complete.performClick();
        confirm("确定您已经完成了该订单吗？");
        // The finished order leaves the going-on list and has status 5 in the store.
        waitForRows(list, 1);
        assertEquals(5, inList.get("status"));

        // Row 0 is now the other order.
        openRow(list, 0);
        assertEquals(View.VISIBLE, view(R.id.orderDetailBtn1).getVisibility());
        assertEquals("完成订单", text(R.id.orderDetailBtn1));
        tap(R.id.orderDetailBtn1);
        confirm("亲~ 确定已完成了该订单么？");
        waitFor(() -> "已完成".equals(text(R.id.orderStatusTv)));
        assertEquals(5, inDetail.get("status"));
    }

    /** Taps a row of the order list and waits for its detail. */
    private void openRow(ListView list, int row) throws Exception {
        // idle lets earlier pending work run before the tap.
        idle(600);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Running the main looper commits the page change before the wait for it.
        shadowOf(Looper.getMainLooper()).idle();
        waitForPage(OrderDetailFragment.class);
        // orderStatus stays 0 until the detail's answer arrives.
        waitFor(() -> ((OrderDetailFragment) page()).orderStatus != 0);
    }
}
