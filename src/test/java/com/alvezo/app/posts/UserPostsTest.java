/*
 * Follows a post's writer to their posts page and checks that page. It must list only Keeper's one
 * post, a like on it must raise the count to 1, and the heading must read Keeper的动态. Each step
 * waits for its fragment's data field or adapter before tapping on.
 */
package com.alvezo.app.posts;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;
import com.alvezo.app.circle.DongTaiDetailFragment;
import com.alvezo.app.circle.UserDongTaiListFragment;

import org.junit.Test;

public class UserPostsTest extends PostsTestBase {

    @Test
    public void aPlayersPostsPageListsOnlyTheirPosts() throws Exception {
        ListView feed = list(openFeed());
        int position = rowOf(feed, KEEPERS_POST);
        idle(600);
        feed.performItemClick(row(feed, position), position, position);
        final DongTaiDetailFragment detail = shown(DongTaiDetailFragment.class);
        until(() -> detail.detail != null);
        // The writer's picture opens the player's page, and its posts entry the posts page.
        tap(R.id.ballFriendsImg);
        final BallFriendsDetailFragment player = shown(BallFriendsDetailFragment.class);
        until(() -> player.detailResponse != null);
        tap(R.id.dongtaiLayout);
        UserDongTaiListFragment posts = shown(UserDongTaiListFragment.class);
        final ListView list = list(posts);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Footer rows count in the adapter, so they are taken off; what remains must be the single
        // post.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals(KEEPERS_POST, text(row(list, 0), R.id.ballFriendsSignTv));
        ViewGroup title = (ViewGroup) posts.getView().findViewById(R.id.dongtaiDetailList);
        click(row(list, 0).findViewById(R.id.zanLayout));
        // The count may change later than the click, so the check waits for it rather than reading
        // it at once.
        until(() -> "1".equals(text(row(list, 0), R.id.zanCountTv)));
        // The heading is the second child of the dongtaiDetailList group found above.
        assertEquals("Keeper的动态", ((TextView) title.getChildAt(1)).getText().toString());
    }
}
