/*
 * Drives the "mine" tab against the test server: the three friends lists reached from my page,
 * paging through a long fan list, and viewing and deleting my own album photos. Each test starts
 * from openMine, moves between pages with the base class's tap and wait helpers, and then checks
 * both what the screen shows and what server.store holds.
 */
package com.alvezo.app.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.ballfriends.MyFriendsListFragment;
import com.alvezo.app.ballfriends.PhotoReviewFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.MineDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class FriendsAndPhotosTest extends PlayersTestBase {

    /**
     * Logging in and switching tabs come first. The idle(1000) gives the tab's page time to load
     * before any of its entries are tapped.
     */
    private void openMine() throws Exception {
        login();
        tap(R.id.tab_mine);
        idle(1000);
    }

    /** From my page: one of my friends lists, once it has rows. */
    private void openFriends(int entryId, String title) throws Exception {
        tap(entryId);
        waitForPage(MyFriendsListFragment.class);
        waitFor(() -> !names(R.id.ballListView).isEmpty());
        assertEquals(title, title());
    }

    /**
     * Answers the newest alert dialog with its positive button, then drains the main looper so the
     * click's work has run before the test checks anything. A dialog must already exist, since a
     * null from getLatestAlertDialog would throw on getButton.
     */
    private void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myFriendsFollowsAndFans() throws Exception {
        openMine();
        openFriends(R.id.myFriendLayout1, "我的好友");
        // User 1 is expected to have exactly one friend and one followed player, both Keeper, and
        // at least Keeper and Birdie among the fans.
        assertEquals(Arrays.asList("Keeper"), names(R.id.ballListView));
        // Each list opens from my page, so the test goes back to MainFragment before tapping the
        // next entry.
        activity.onBackPressed();
        waitForPage(MainFragment.class);
        openFriends(R.id.myFriendLayout2, "我关注的球友");
        assertEquals(Arrays.asList("Keeper"), names(R.id.ballListView));
        activity.onBackPressed();
        waitForPage(MainFragment.class);
        openFriends(R.id.myFriendLayout3, "我的粉丝");
        assertTrue(names(R.id.ballListView).containsAll(Arrays.asList("Keeper", "Birdie")));
        tapRow(R.id.ballListView, "Birdie");
        waitForPage(BallFriendsDetailFragment.class);
        waitFor(() -> "Birdie".equals(text(R.id.ballFriendNameTv)));
    }

    @Test
    public void aFanLoadedWithTheNextPageOpensTheirOwnPage() throws Exception {
        // Adds 35 fans, ids 200 to 234, each following user 1 (friendId "1"), so the fans list
        // holds more than one page.
        for (int i = 0; i < 35; i++) {
            Map<String, Object> fan = new LinkedHashMap<String, Object>();
            fan.put("id", String.valueOf(200 + i));
            fan.put("nickname", "Fan " + i);
            fan.put("type", 1);
            server.store.insert("users", fan);
            Map<String, Object> follow = new LinkedHashMap<String, Object>();
            follow.put("userId", String.valueOf(200 + i));
            follow.put("friendId", "1");
            server.store.insert("follows", follow);
        }
        openMine();
        openFriends(R.id.myFriendLayout3, "我的粉丝");
        // The first page holds exactly 30 rows, so Fan 34, the last one inserted, is only expected
        // after the scroll asks for the next page.
        assertEquals(30, names(R.id.ballListView).size());
        scrollToEnd(R.id.ballListView);
        waitFor(() -> names(R.id.ballListView).contains("Fan 34"));
        tapRow(R.id.ballListView, "Fan 34");
        waitForPage(BallFriendsDetailFragment.class);
        waitFor(() -> "Fan 34".equals(text(R.id.ballFriendNameTv)));
    }

    @Test
    public void browseAndDeleteMyPhotos() throws Exception {
        openMine();
        tap(R.id.userNameLayout);
        waitForPage(MineDetailFragment.class);
        // The album is expected to show two photos. Child 1 is the second, so the viewer opens at
        // "2/" of "2".
        waitFor(() -> ((LinearLayout) view(R.id.headViews)).getChildCount() == 2);
        tap(((LinearLayout) view(R.id.headViews)).getChildAt(1).findViewById(R.id.imageView1));
        waitForPage(PhotoReviewFragment.class);
        assertEquals("2/", text(R.id.photo_index));
        assertEquals("2", text(R.id.photo_count));
        assertEquals(View.VISIBLE, view(R.id.deleteBtn).getVisibility());
        tap(R.id.deleteBtn);
        confirm();
        // After one deletion the count drops from 2 to 1, and the remaining photo reads as 1/.
        waitFor(() -> text(R.id.photo_count).equals("1"));
        assertEquals("1/", text(R.id.photo_index));
        assertNull(server.store.find("userImgs", "imgId", 12));
        // Deleting the last photo closes the viewer.
        tap(R.id.deleteBtn);
        confirm();
        waitForPage(MineDetailFragment.class);
        // Once both photos are deleted, user 1 has no rows left in userImgs.
        assertTrue(server.store.where("userImgs", "userId", "1").isEmpty());
    }
}
