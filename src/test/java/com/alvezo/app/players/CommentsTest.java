/*
 * Covers comments in two places: the list of comments another player received, and writing a
 * comment on a ground. The first test checks newest-first order and how an anonymous author is
 * shown. After a pull-to-refresh reuses a row, it also checks that a long comment is cut to two
 * lines with its expand button. The second test walks the add-comment checks: a rating is
 * required, blank text is refused with no server call, a character counter runs, and an anonymity
 * toggle is offered. It then reads what the server stored.
 */
package com.alvezo.app.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundDetailFragment;
import com.alvezo.app.Reservation.GroundListFragment;
import com.alvezo.app.ballfriends.AddCommentFragment;
import com.alvezo.app.ballfriends.BallFriendCommentFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class CommentsTest extends PlayersTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy graphics lays any text out on one line
    public void commentsOnAPlayerNewestFirst() throws Exception {
        openPlayers();
        openPlayer("Ace");
        tap(R.id.commentLayout);
        waitForPage(BallFriendCommentFragment.class);
        // The page title is built from the player's name.
        assertEquals("Ace收到的评价", title());
        waitFor(() -> rows(R.id.ballcommentListView, R.id.commentConentTv).size() == 2);
        assertEquals(Arrays.asList("A bit late.", "Great coach, patient."),
                rows(R.id.ballcommentListView, R.id.commentConentTv));
        // The newer comment's author shows a fixed label in place of a name.
        assertEquals(Arrays.asList("匿名球友", "Keeper"), rows(R.id.ballcommentListView, R.id.ballFriendsNameTv));
        // A comment longer than two lines shows two and the expand button, in its reused row.
        String longText = String.join(" ", Collections.nCopies(60, "Clear drills."));
        // Editing the stored row changes nothing on screen until the refresh fetches it again.
        server.store.find("userComments", "content", "Great coach, patient.").put("content", longText);
        pullToRefresh(R.id.comment_list_refresh);
        waitFor(() -> rows(R.id.ballcommentListView, R.id.commentConentTv).contains(longText));
        // Gives the runnable posted on the row's text view time to run after layout, when the line
        // count is known.
        idle(100);
        // Child 1 is the second row, which now holds the long comment.
        View row = ((ListView) view(R.id.ballcommentListView)).getChildAt(1);
        assertEquals(2, ((TextView) row.findViewById(R.id.commentConentTv)).getMaxLines());
        assertEquals(View.VISIBLE, row.findViewById(R.id.openAllCommentBtn).getVisibility());
    }

    @Test
    public void writeACommentAnonymouslyAfterTheChecks() throws Exception {
        // The comment page is reached from a ground's page.
        login();
        tap(R.id.billiardsLayout);
        waitForPage(GroundListFragment.class);
        ListView grounds = (ListView) view(R.id.groundList);
        // At least two rows are needed so that position 1 exists.
        waitFor(() -> grounds.getAdapter() != null && grounds.getAdapter().getCount() > 1);
        // Waits past the double-tap guard, which performItemClick does not go through the way tap
        // does.
        idle(600);
        grounds.performItemClick(null, 1, 1);
        GroundDetailFragment ground = waitForPage(GroundDetailFragment.class);
        waitFor(() -> ground.detailResponse != null);
        // The shop id is kept so the stored comment's target can be checked against it.
        int shopId = ground.detailResponse.data.getShopId();
        tap(R.id.commentBtn);
        waitForPage(AddCommentFragment.class);
        assertEquals("评价场馆", title());
        // Submitting before any rating shows the first message.
        tap(R.id.commitBtn);
        assertEquals("亲~ 请给我们的场馆打分，非常感谢您的评价！", shownMessage());
        ((RatingBar) view(R.id.ratingBarView)).setRating(4);
        // Text that is only spaces counts as empty.
        type(R.id.commentConentEt, "   ");
        tap(R.id.commitBtn);
        assertEquals("亲~ 请写下您对场馆的评价！", shownMessage());
        // Neither refused attempt reached the server.
        assertFalse(server.calls().contains("app/shop/comment/add"));
        type(R.id.commentConentEt, "Clean tables");
        // The counter shows the 12 characters of "Clean tables" against 140.
        assertEquals("12/140", text(R.id.maxTextTv));
        // The toggle turns anonymity on, which the server stores as isAnonymity 1.
        tap(R.id.toggleBtn);
        tap(R.id.commitBtn);
        waitFor(() -> "亲~ 谢谢您的评价!".equals(shownMessage()));
        Map<String, Object> comment = server.store.find("shopComments", "content", "Clean tables");
        // Both sides are compared as strings, so the int id matches whatever number type the store
        // holds.
        assertEquals(String.valueOf(shopId), String.valueOf(comment.get("targetId")));
        assertEquals(4.0, comment.get("star"));
        assertEquals(1, comment.get("isAnonymity"));
    }
}
