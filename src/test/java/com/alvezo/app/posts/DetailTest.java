/*
 * Exercises a post's detail page, reached from the feed: commenting, replying to a comment,
 * liking, deleting one's own comment, and the more-options sheet's share and delete. openPost taps
 * the post's row, then waits until the detail has loaded and its content layout is visible. The
 * feed stays in a field so the delete test can look at the list again after the detail closes.
 * Server calls and store lookups confirm what reached the server.
 */
package com.alvezo.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.alvezo.app.circle.DeleteCommentDialogFragment;
import com.alvezo.app.circle.DongTaiDetailFragment;
import com.alvezo.app.circle.OprateDongtaiFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;


public class DetailTest extends PostsTestBase {

    /**
     * Set by openPost and read again after the detail page is gone.
     */
    BallFriendsDongTaiListFragment feed;

    /** From the feed: taps the post's row and waits for its detail. */
    DongTaiDetailFragment openPost(String text) throws Exception {
        feed = openFeed();
        ListView list = list(feed);
        int position = rowOf(list, text);
        // Waits past the double-tap guard before the item click.
        idle(600);
        list.performItemClick(row(list, position), position, position);
        final DongTaiDetailFragment detail = shown(DongTaiDetailFragment.class);
        // Loaded data alone is not enough: the content layout must also be visible.
        until(() -> detail.detail != null && detail.contentLayout.getVisibility() == View.VISIBLE);
        return detail;
    }

    ListView comments(DongTaiDetailFragment detail) {
        return (ListView) detail.getView().findViewById(R.id.commentListView);
    }

    @Test
    public void commentsReplyLikeAndDeletingMyComment() throws Exception {
        final DongTaiDetailFragment detail = openPost(KEEPERS_POST);
        final ListView comments = comments(detail);
        // Keeper's post starts with two comments.
        assertEquals(2, comments.getAdapter().getCount());
        tap(R.id.plBtn);
        // An empty comment brings an alert instead of a request.
        assertEquals("请输入评论内容", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(server.calls().contains("app/user/state/comment/add"));
        // A tap on Keeper's first comment makes the next comment a reply to it.
        idle(600);
        comments.performItemClick(row(comments, 0), 0, 0);
        assertEquals("回复Keeper:", detail.commentEt.getHint().toString());
        type(R.id.pinglunEt, "I'll bring two");
        tap(R.id.plBtn);
        // The reply is added as the third row, after the two existing comments.
        until(() -> comments(detail).getAdapter().getCount() == 3);
        View reply = row(comments(detail), 2);
        assertEquals("I'll bring two", text(reply, R.id.ballFriendsSignTv));
        assertEquals("回复Keeper:", text(reply, R.id.commentUserTv));
        // The comment count goes from 2 to 3.
        assertEquals("3", ((TextView) view(R.id.msgCountTv)).getText().toString());

        tap(R.id.clickzanLayout);
        // Waits for the like count to read 1 after the server answers.
        until(() -> "1".equals(((TextView) view(R.id.zanCountTv)).getText().toString()));

        // My own comment offers deleting it.
        idle(600);
        // Tapping one's own comment, row 2, opens the delete dialog instead of starting a reply.
        comments(detail).performItemClick(row(comments(detail), 2), 2, 2);
        shown(DeleteCommentDialogFragment.class);
        tap(R.id.deleteBtn);
        until(() -> comments(detail).getAdapter().getCount() == 2);
        // The comment is gone from the server's store, not just from the list.
        assertNull(server.store.find("postComments", "content", "I'll bring two"));
    }

    @Test
    public void moreOptionsShareClosesTheSheetAndDeleteRemovesMyPost() throws Exception {
        DongTaiDetailFragment detail = openPost(MY_POST);
        tap(R.id.detailMenuView);
        shown(OprateDongtaiFragment.class);
        // The sheet for one's own post offers deleting it.
        assertEquals("删除动态", ((TextView) view(R.id.deleteCircleBtn)).getText().toString());
        tap(R.id.shareCircleView);
        // Sharing closes the sheet and leaves the same detail page on top.
        assertTrue(page() == detail);

        tap(R.id.detailMenuView);
        shown(OprateDongtaiFragment.class);
        tap(R.id.deleteCircleBtn);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Deletion waits for the confirm dialog's positive button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The detail must close, and the feed must still hold Keeper's post while one's own is
        // gone.
        until(() -> page() != detail && rowOf(list(feed), KEEPERS_POST) >= 0 && rowOf(list(feed), MY_POST) < 0);
        assertNull(server.store.find("posts", "content", MY_POST));
    }
}
