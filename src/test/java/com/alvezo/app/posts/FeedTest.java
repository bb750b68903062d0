/*
 * Walks the posts feed in one long test: the order of posts and the new messages bar, liking, pull
 * to refresh and loading more, then the new messages page and what is left once it is read. Every
 * check goes through the feed's adapter or the server's store. until waits for the answers.
 */
package com.alvezo.app.posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.alvezo.app.R;
import com.alvezo.app.circle.BallFriendsDongTaiListFragment;
import com.alvezo.app.circle.BallFriendsNewMsgListFragment;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;

public class FeedTest extends PostsTestBase {

    @Test
    public void feedLikesRefreshesLoadsMoreAndLeadsToNewMessages() throws Exception {
        final BallFriendsDongTaiListFragment feed = openFeed();
        final ListView list = list(feed);
        // My own post is expected first, and Keeper's post further down under Keeper's name. The
        // bar shows 2 new messages once they have loaded.
        assertEquals(0, rowOf(list, MY_POST));
        assertEquals("Keeper", text(row(list, rowOf(list, KEEPERS_POST)), R.id.ballFriendsNameTv));
        until(() -> feed.newMsgLayout.getVisibility() == View.VISIBLE);
        assertEquals("2条新消息", feed.msgCountView.getText().toString());

        click(row(list, rowOf(list, KEEPERS_POST)).findViewById(R.id.zanLayout));
        until(() -> "1".equals(text(row(list, rowOf(list, KEEPERS_POST)), R.id.zanCountTv)));
        // The like raises the row's count to 1 and stores a like from user 1.
        assertNotNull(server.store.find("postLikes", "userId", "1"));

        // Others post more: a pull refreshes the first 30, a scroll to the end loads the rest.
        for (int i = 0; i < 35; i++) {
            Map<String, Object> post = new LinkedHashMap<String, Object>();
            post.put("userId", "2");
            post.put("content", "Post " + i);
            post.put("createTime", 1800000000000L + i);
            server.store.insert("posts", post);
        }
        View refresh = feed.getView().findViewById(R.id.ball_list_refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 10, moves to 200 and then 600, then up, a drag of 590 px. After it, the list
        // must start again with Post 34 on top and exactly 30 rows.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 600, 0));
        until(() -> rowOf(list, "Post 34") == 0 && rows(list) == 30);
        // The user drags the list up until its last row shows: the list hears it as scrolling.
        AbsListView.OnScrollListener scroll = (AbsListView.OnScrollListener) list;
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // The last three visible rows end at the list's count, which signals the end as
        // scrollToEnd does. The next page brings the list to 37 rows in all, with Keeper's post
        // last at 36.
        scroll.onScroll(list, list.getCount() - 3, 3, list.getCount());
        until(() -> rows(list) == 37);
        assertEquals(36, rowOf(list, KEEPERS_POST));

        click(feed.newMsgLayout);
        BallFriendsNewMsgListFragment news = shown(BallFriendsNewMsgListFragment.class);
        final ListView newsList = (ListView) news.getView().findViewById(R.id.newMsgListView);
        until(() -> newsList.getAdapter() != null);
        // Two new messages are expected: a comment reading Nice racket! and a like, shown by its
        // like image.
        assertEquals(2, newsList.getAdapter().getCount());
        assertEquals("Nice racket!", text(row(newsList, 0), R.id.ContentTv));
        assertEquals(View.VISIBLE, row(newsList, 1).findViewById(R.id.zanImg).getVisibility());
        // Back on the feed the read messages no longer show.
        activity.onBackPressed();
        until(() -> feed.newMsgLayout.getVisibility() == View.GONE);
    }

    int rows(ListView list) {
        // Leaves out footer views. For example, 30 posts plus a loading footer give 31 from the
        // adapter and 30 here.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }
}
