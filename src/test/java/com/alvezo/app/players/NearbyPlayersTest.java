/*
 * Covers the first page of the players tab: switching its pager between the nearby players list
 * and the posts feed, narrowing the nearby list through the filter page, and paging the list by
 * scrolling and pulling to refresh. Every test starts with openPlayers and reads the list through
 * names. names binds each adapter row afresh, so the assertions see all of the adapter's rows, not
 * just those on screen.
 */
package com.alvezo.app.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendFiltrateFragment;
import com.alvezo.app.ballfriends.BallFriendTabFragment;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class NearbyPlayersTest extends PlayersTestBase {

    @Test
    public void playersTabPagesBetweenNearbyPlayersAndPosts() throws Exception {
        openPlayers();
        ViewPager pager = (ViewPager) view(R.id.easy_vp);
        // The tab fragment is looked up by its tag in the main page's child fragment manager. Its
        // posts fragment is expected to be added already while page 0 shows.
        BallFriendTabFragment tab = (BallFriendTabFragment) page().getChildFragmentManager()
                .findFragmentByTag("tab_ballfriends");
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tab.dongTaiListFragment.isAdded());
        // The posts header moves the pager to item 1, shows its underline and hides the filter
        // button. The players header reverses this, but it hides the underline with INVISIBLE
        // rather than GONE.
        tap(R.id.dongtaiTopLayout);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, view(R.id.dongtaiTopLine).getVisibility());
        assertEquals(View.GONE, view(R.id.ballFriendFiltrate).getVisibility());
        tap(R.id.ballFriendTopLayout);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, view(R.id.dongtaiTopLine).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ballFriendFiltrate).getVisibility());
    }

    @Test
    public void filterChangesWhatTheServerReturns() throws Exception {
        openPlayers();
        // Everyone near but me: coaches and players, men and women.
        assertTrue(names(R.id.ballListView).containsAll(Arrays.asList("Ace", "Birdie", "Spinner")));
        assertFalse(names(R.id.ballListView).contains("Runner"));
        tap(R.id.ballFriendFiltrate);
        waitForPage(BallFriendFiltrateFragment.class);
        tap(R.id.genderLayout2);
        tap(R.id.shen2Layout);
        // On the filter page the same ballFriendFiltrate id applies the choices and returns to the
        // main page, which the wait below confirms.
        tap(R.id.ballFriendFiltrate);
        waitForPage(MainFragment.class);
        // Women coaches: not Ace (a man) nor Birdie (a player).
        waitFor(() -> !names(R.id.ballListView).contains("Ace"));
        assertTrue(names(R.id.ballListView).contains("Spinner"));
        assertFalse(names(R.id.ballListView).contains("Birdie"));
        // The filter opens again with its choices kept: any gender, coaches online in 15 minutes.
        tap(R.id.ballFriendFiltrate);
        waitForPage(BallFriendFiltrateFragment.class);
        tap(R.id.genderAllLayout);
        tap(R.id.onlineTimeLayout1);
        tap(R.id.ballFriendFiltrate);
        waitForPage(MainFragment.class);
        // Comparing with equals on the whole list proves that Ace is the only row left, not merely
        // that Ace is present.
        waitFor(() -> names(R.id.ballListView).equals(Arrays.asList("Ace")));
    }

    @Test
    public void refreshAndLoadMorePageThroughTheList() throws Exception {
        // Adds 30 users, ids 100 to 129, all gender 1 and type 1. Together with the existing
        // players, more than 30 match, so the first page fills to 30.
        for (int i = 0; i < 30; i++) {
            Map<String, Object> user = new LinkedHashMap<String, Object>();
            user.put("id", String.valueOf(100 + i));
            user.put("nickname", "Extra " + i);
            user.put("gender", 1);
            user.put("type", 1);
            server.store.insert("users", user);
        }
        openPlayers();
        assertEquals(30, names(R.id.ballListView).size());
        scrollToEnd(R.id.ballListView);
        // A size above 30 shows that the next page was appended after the rows already loaded.
        waitFor(() -> names(R.id.ballListView).size() > 30);
        assertTrue(names(R.id.ballListView).contains("Extra 29"));
        // A pull to refresh starts again from the top: one page, without a player gone meanwhile.
        server.store.remove("users", "id", "100");
        pullToRefresh(R.id.ball_list_refresh);
        waitFor(() -> !names(R.id.ballListView).contains("Extra 0"));
        assertEquals(30, names(R.id.ballListView).size());
    }
}
