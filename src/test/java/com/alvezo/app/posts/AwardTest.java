/*
 * Checks tipping Keeper's post from the feed: choosing a preset or a custom amount, choosing
 * Alipay, and the award request that follows. PayTask.setPaid decides whether the payment step
 * answers paid. Each test opens the tip page through openAward, then reads toasts, dialogs and the
 * postAwards table. The @After hook resets the payment to unpaid, so a paid state never carries
 * into the next test.
 */
package com.alvezo.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alvezo.app.R;
import com.alvezo.app.circle.AwardFriendFragment;
import com.alvezo.app.circle.BallFriendsDongTaiListFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class AwardTest extends PostsTestBase {

    /**
     * Kept so the paid case can read the tip count off the feed after the tip page has closed.
     */
    BallFriendsDongTaiListFragment feed;

    @After
    public void unpaid() {
        PayTask.setPaid(false);
    }

    /** From the feed: the tip button of Keeper's post. */
    AwardFriendFragment openAward() throws Exception {
        feed = openFeed();
        ListView list = list(feed);
        // The tip button sits inside Keeper's row. row binds a fresh view with its listeners, so
        // the click reaches the adapter's handler.
        click(row(list, rowOf(list, KEEPERS_POST)).findViewById(R.id.moneyLayout));
        return shown(AwardFriendFragment.class);
    }

    @Test
    public void presetTipGoesToThePaymentWhichAnswersUnpaid() throws Exception {
        openAward();
        tap(R.id.award_money2);
        tap(R.id.alipayLayout);
        tap(R.id.awardBtn);
        // An unpaid answer still leaves one postAwards row, with amount 5 and paid false, and the
        // pay confirmation call is never made.
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> awards = server.store.table("postAwards");
        assertEquals(1, awards.size());
        assertEquals("5", String.valueOf(awards.get(0).get("amount")));
        assertEquals(false, awards.get(0).get("paid"));
        assertFalse(server.calls().contains("app/user/state/award/pay"));

        // Paid (only this test's own call can make it so), the tip counts on the post.
        PayTask.setPaid(true);
        tap(R.id.awardBtn);
        // The dialog is awaited because it only appears once the payment answer arrives. Its
        // positive button is then pressed to finish.
        until(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final ListView list = list(feed);
        until(() -> "1".equals(text(row(list, rowOf(list, KEEPERS_POST)), R.id.moneyCountTv)));
    }

    @Test
    public void ownAmountIsKeptBetweenOneAnd2500AndNeedsAPaymentWay() throws Exception {
        openAward();
        TextView own = (TextView) view(R.id.award_money6);
        tap(R.id.award_money6);
        // An amount above the cap is clamped to 2500. An amount below 1, such as 0.5, empties the
        // field, so the tip button then asks for an amount.
        type(R.id.award_money6, "3000");
        assertEquals("2500", own.getText().toString());
        type(R.id.award_money6, "0.5");
        assertEquals("", own.getText().toString());
        tap(R.id.awardBtn);
        assertEquals("请先选择打赏金额", ShadowToast.getTextOfLatestToast());
        // With a valid 20 but no payment method, a dialog asks for one. Once Alipay is chosen, the
        // award is stored with amount 20.
        type(R.id.award_money6, "20");
        tap(R.id.awardBtn);
        assertEquals("请选择支付方式", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(R.id.alipayLayout);
        tap(R.id.awardBtn);
        until(() -> server.store.table("postAwards").size() == 1);
        assertEquals("20", String.valueOf(server.store.table("postAwards").get(0).get("amount")));
    }

    @Test
    public void ownAmountChangedAfterAnUnpaidTipIsTheOneSentNext() throws Exception {
        openAward();
        tap(R.id.award_money6);
        type(R.id.award_money6, "20");
        tap(R.id.alipayLayout);
        tap(R.id.awardBtn);
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After an unpaid try with 20, the field changes to 10.3. The second postAwards row must
        // hold 10.3, not the earlier 20, which also shows that decimals are accepted.
        type(R.id.award_money6, "10.3");
        tap(R.id.awardBtn);
        until(() -> server.store.table("postAwards").size() == 2);
        assertEquals("10.3", String.valueOf(server.store.table("postAwards").get(1).get("amount")));
    }
}
