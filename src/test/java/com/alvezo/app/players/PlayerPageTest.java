/*
 * Exercises a single player's page reached from the nearby list: its details and the follow
 * toggle, the pages it links to (album photo, chat, appointment, posts), and blacklisting and
 * reporting through its more menu. Tests open the page with openPlayer and use the menu through
 * pickMenu. After each action they check the screen as well as the follows, blacklists and reports
 * tables in server.store.
 */
package com.alvezo.app.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.alvezo.app.R;
import com.alvezo.app.appointment.SingleAppointmentFragment;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.ballfriends.PhotoReviewFragment;
import com.alvezo.app.ballfriends.ReportBallFriendFragment;
import com.alvezo.app.circle.UserDongTaiListFragment;
import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.BlacklistFragment;
import com.alvezo.app.mine.SetFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Map;

public class PlayerPageTest extends PlayersTestBase {

    /** Picks the item of the page's more menu (report or blacklist) as a finger does. */
    private void pickMenu(int itemId) {
        // The item is chosen by calling the popup's own click listener with the item found by id,
        // rather than by tapping a menu view. Idling the main looper then runs whatever the choice
        // posts.
        tap(R.id.detailMenuView);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first follows row from userId whose friendId matches, or null when there is
     * none. String.valueOf lets a stored number match a string id; for example, friendId stored as
     * the Integer 3 still equals "3".
     */
    private Map<String, Object> follow(String userId, String friendId) {
        for (Map<String, Object> row : server.store.where("follows", "userId", userId)) {
            if (friendId.equals(String.valueOf(row.get("friendId")))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void playerPageShowsThePlayerAndFollowsAndUnfollows() throws Exception {
        openPlayers();
        openPlayer("Ace");
        assertEquals("3", text(R.id.qiuqiuNumberTv));
        assertEquals("Serve and volley", text(R.id.signTv));
        assertEquals("tennis", text(R.id.instratingTv));
        // The coach line is waited for because it fills in after the other details. It reads 0
        // orders taken and 2 reviews.
        waitFor(() -> text(R.id.peilianInfoTv).equals("接单0次  2条评论"));
        // The avatar first, then the album photo.
        assertEquals(2, ((LinearLayout) view(R.id.friendsListView)).getChildCount());
        assertEquals("关注", text(R.id.guanzhuLayout));
        // One button toggles between follow and unfollow. Its text flips each time, and the
        // follows row from user 1 to user 3 appears and then disappears.
        tap(R.id.guanzhuLayout);
        waitFor(() -> text(R.id.guanzhuLayout).equals("取消关注"));
        assertNotNull(follow("1", "3"));
        tap(R.id.guanzhuLayout);
        waitFor(() -> text(R.id.guanzhuLayout).equals("关注"));
        assertNull(follow("1", "3"));
    }

    @Test
    public void playerPageOpensPhotosChatAppointAndPosts() throws Exception {
        openPlayers();
        openPlayer("Ace");
        // Child 1 is the album photo, so the viewer opens at 2 of 2.
        tap(((LinearLayout) view(R.id.friendsListView)).getChildAt(1).findViewById(R.id.imageView1));
        waitForPage(PhotoReviewFragment.class);
        assertEquals("2/", text(R.id.photo_index));
        assertEquals("2", text(R.id.photo_count));
        // Each back press must land on the player page again before the next button there is
        // tapped.
        activity.onBackPressed();
        waitForPage(BallFriendsDetailFragment.class);
        tap(R.id.chatBtn);
        waitForPage(ChatFragment.class);
        activity.onBackPressed();
        waitForPage(BallFriendsDetailFragment.class);
        tap(R.id.appointBtn);
        waitForPage(SingleAppointmentFragment.class);
        activity.onBackPressed();
        waitForPage(BallFriendsDetailFragment.class);
        tap(R.id.dongtaiLayout);
        waitForPage(UserDongTaiListFragment.class);
    }

    @Test
    public void blacklistingClosesThePageDropsThePlayerFromTheListAndAddsThemToMyBlacklist() throws Exception {
        openPlayers();
        openPlayer("Birdie");
        // menu_detail2 blacklists the player. The page then closes to the main page, Birdie leaves
        // the list, and a blacklists row names user 4.
        pickMenu(R.id.menu_detail2);
        waitForPage(MainFragment.class);
        waitFor(() -> !names(R.id.ballListView).contains("Birdie"));
        assertFalse(server.store.where("blacklists", "blacklistUserId", "4").isEmpty());
        tap(R.id.tab_mine);
        tap(R.id.setLayout);
        waitForPage(SetFragment.class);
        tap(R.id.blacklistLayout);
        BlacklistFragment blacklist = waitForPage(BlacklistFragment.class);
        // The adapter is set only once the blacklist has loaded, so reading the rows before that
        // would find no list data.
        waitFor(() -> blacklist.blacklistAdapter != null);
        assertEquals("Birdie", rows(R.id.blacklistListView, R.id.userNameTv).get(0));
    }

    @Test
    public void reportNeedsAReasonThenSendsIt() throws Exception {
        openPlayers();
        openPlayer("Spinner");
        pickMenu(R.id.menu_detail1);
        waitForPage(ReportBallFriendFragment.class);
        // With no reason chosen, confirming only shows a message asking for at least one reason,
        // and no report call reaches the server.
        tap(R.id.comfirmBtn);
        assertEquals("亲~ 请选择至少一个举报原因哦！", shownMessage());
        assertFalse(server.calls().contains("app/user/report"));
        // Choosing reason 4 shows only its own check mark. The stored report then carries reporter
        // 1 and reason 4.
        tap(R.id.friendInfoLayout4);
        assertEquals(View.VISIBLE, view(R.id.reportImg4).getVisibility());
        assertEquals(View.GONE, view(R.id.reportImg1).getVisibility());
        tap(R.id.comfirmBtn);
        // Once the report is sent, the confirm button reads OK and the success layout shows. A
        // further tap closes the report page back to the player.
        waitFor(() -> text(R.id.comfirmBtn).equals("确定"));
        assertEquals(View.VISIBLE, view(R.id.successLayout).getVisibility());
        Map<String, Object> report = server.store.find("reports", "reportedUserId", "5");
        assertEquals("1", report.get("userId"));
        assertEquals(4, report.get("reason"));
        tap(R.id.comfirmBtn);
        waitForPage(BallFriendsDetailFragment.class);
    }
}
