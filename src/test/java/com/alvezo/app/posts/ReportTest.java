/*
 * Reports Keeper's post from its detail page and checks the report page's rules. On another
 * player's post, the menu offers report in place of delete. Confirming with no reason raises an
 * alert. Choosing reasons 2 and then 4 leaves only 4 marked, and 4 is stored with userStateId 1.
 * The last confirm, on the success screen, returns to the same detail page.
 */
package com.alvezo.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.alvezo.app.circle.DongTaiDetailFragment;
import com.alvezo.app.circle.OprateDongtaiFragment;
import com.alvezo.app.circle.ReportDongTaiFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

public class ReportTest extends PostsTestBase {

    @Test
    public void reportingAPostNeedsAReasonAndSendsTheChosenOne() throws Exception {
        BallFriendsDongTaiListFragment feed = openFeed();
        ListView list = list(feed);
        int position = rowOf(list, KEEPERS_POST);
        idle(600);
        // The position doubles as the item id, and the click goes through the list's item-click
        // listener.
        list.performItemClick(row(list, position), position, position);
        final DongTaiDetailFragment detail = shown(DongTaiDetailFragment.class);
        // The menu is opened only once the post's data has filled the detail field.
        until(() -> detail.detail != null);
        tap(R.id.detailMenuView);
        shown(OprateDongtaiFragment.class);
        assertEquals("举报动态", ((TextView) view(R.id.deleteCircleBtn)).getText().toString());
        tap(R.id.deleteCircleBtn);
        ReportDongTaiFragment report = shown(ReportDongTaiFragment.class);
        assertEquals("Keeper", ((TextView) view(R.id.userNameTv)).getText().toString());

        tap(R.id.comfirmBtn);
        assertEquals("亲~ 请选择至少一个举报原因哦！",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        tap(R.id.friendInfoLayout2);
        tap(R.id.friendInfoLayout4);
        // Only the last chosen reason stays marked, so one reason, 4, is sent.
        assertEquals(View.GONE, view(R.id.reportImg2).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.reportImg4).getVisibility());
        tap(R.id.comfirmBtn);
        // The report row is read only after the success layout appears.
        until(() -> report.successLayout.getVisibility() == View.VISIBLE);
        assertEquals("确定", report.confirmButton.getText().toString());
        Map<String, Object> row = server.store.table("postReports").get(0);
        assertEquals(4, row.get("reason"));
        assertEquals("1", String.valueOf(row.get("userStateId")));
        tap(R.id.comfirmBtn);
        assertTrue(page() == detail);
    }
}
