/*
 * Shared steps for the posts tests: opening the feed from a fresh login, waiting on a condition
 * while running the app's clock, waiting for a page to be on top, tapping, and finding and reading
 * post rows. Rows are always bound anew through the adapter, so a position off screen still yields
 * a view with its listeners. rowOf ignores footer views.
 */
package com.alvezo.app.posts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendTabFragment;
import com.alvezo.app.circle.BallFriendsDongTaiListFragment;

import java.util.concurrent.Callable;

/** Helpers for the posts pages, which open from the main screen's players tab. */
abstract class PostsTestBase extends AppTestBase {

    /**
     * The two post texts that tests look for, matched exactly against each row's content.
     */
    static final String KEEPERS_POST = "Doubles at Riverside tonight, who is in?";
    static final String MY_POST = "New racket day";

    /**
     * Set by openFeed, so tests can reach the tab's fragments.
     */
    BallFriendTabFragment tab;

    /** From the start: log in, the players tab, then its posts page once the feed shows. */
    BallFriendsDongTaiListFragment openFeed() throws Exception {
        login();
        click(activity.findViewById(R.id.tab_ballfriends));
        click(activity.findViewById(R.id.dongtaiTopLayout));
        tab = (BallFriendTabFragment) page().getChildFragmentManager().findFragmentByTag("tab_ballfriends");
        final BallFriendsDongTaiListFragment feed = tab.dongTaiListFragment;
        // Waits for the view, the adapter and Keeper's post before going on.
        until(() -> feed.getView() != null && list(feed).getAdapter() != null && rowOf(list(feed), KEEPERS_POST) >= 0);
        // The tab asks for the feed twice at once; both answers land before the test acts.
        until(() -> java.util.Collections.frequency(server.calls(), "app/user/state/list") >= 2);
        // The pause and the second check make sure the list still holds Keeper's post after both
        // answers have been applied.
        Thread.sleep(300);
        until(() -> rowOf(list(feed), KEEPERS_POST) >= 0);
        return feed;
    }

    /** Runs the app's clock on until the condition holds (answers come from other threads). */
    void until(Callable<Boolean> condition) throws Exception {
        // The limit is 10 seconds of wall time, not app time. Each pass sleeps 20 ms for other
        // threads and then runs the app on with idle(100). An exception from the condition is
        // passed to the caller.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(20);
            idle(100);
        }
    }

    /** Waits until the page on top is of the given class and shows its view. */
    <T extends Fragment> T shown(final Class<T> type) throws Exception {
        // Both checks are needed, because a fragment can be on top before its view exists.
        until(() -> type.isInstance(page()) && page().getView() != null);
        return type.cast(page());
    }

    /** Taps the view past the app's guard against fast double taps. */
    void click(View view) {
        idle(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    ListView list(Fragment fragment) {
        return (ListView) fragment.getView().findViewById(R.id.ballListView);
    }

    /** The position of the post row showing the given text, or -1. */
    int rowOf(ListView list, String text) {
        // Matches against the text view that post rows use for their content. Callers treat -1 as
        // the post being absent.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            if (text.equals(text(row(list, i), R.id.ballFriendsSignTv))) {
                return i;
            }
        }
        return -1;
    }

    /** The row the list shows at the position, bound anew with its listeners. */
    View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
