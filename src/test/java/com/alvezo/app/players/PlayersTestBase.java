/*
 * Gives the players tests ways to read and touch the screen the way a user does: opening the
 * players tab or a player's page, reading texts and list rows, tapping views and rows, scrolling a
 * list to its end and pulling to refresh. Reading goes through the adapter rather than the
 * on-screen children. Every touch ends by idling the main looper, so the app's reaction has run
 * before the caller checks anything, while waiting for server answers is left to waitFor.
 */
package com.alvezo.app.players;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.ballfriends.BallFriendsDetailFragment;

import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Players tests: the players tab and its lists of players, as a user reaches them. */
public abstract class PlayersTestBase extends AppTestBase {

    /** From the start: log in as user 1 and open the players tab; its nearby list shows. */
    protected void openPlayers() throws Exception {
        login();
        tap(R.id.tab_ballfriends);
        waitFor(() -> !names(R.id.ballListView).isEmpty());
    }

    /** The message of the newest message box still showing, or null. */
    protected String shownMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null both when no dialog was ever made and when the newest one has been
        // dismissed.
        return dialog == null || !dialog.isShowing() ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** The page's title (the text of its title bar). */
    protected String title() {
        // Child 1 of topLayout is taken as the title. If that child is not a TextView, the cast
        // throws.
        return ((TextView) ((ViewGroup) view(R.id.topLayout)).getChildAt(1)).getText().toString();
    }

    /** The text of the page's text view. */
    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The names the page's player list shows, row by row. */
    protected List<String> names(int listId) {
        return rows(listId, R.id.ballFriendsNameTv);
    }

    /** The text each row of the page's list shows in its text view of the given id. */
    protected List<String> rows(int listId, int textId) {
        ListView list = (ListView) view(listId);
        List<String> texts = new ArrayList<String>();
        // Footer views, such as a loading row, count in the adapter but show no player, so they
        // are left out. A list with no adapter yet reads as empty, which lets waitFor poll before
        // the first answer arrives. For example, 30 players plus one footer give getCount 31 and
        // 30 rows.
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
        for (int i = 0; i < rows; i++) {
            // Each row is bound afresh with no recycled view, so rows scrolled off screen are read
            // as well.
            TextView text = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Taps a view that has no id of its own, past the guard against fast double taps. */
    protected void tap(View view) {
        idle(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the page's list that shows the name. */
    protected void tapRow(int listId, String name) {
        ListView list = (ListView) view(listId);
        // The name must already be listed, which is why callers wait for it before tapping. The
        // row index is passed as both position and id to the item click.
        int row = names(listId).indexOf(name);
        idle(600);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the page's list to its end as a finger does, which asks for the next page. */
    protected void scrollToEnd(int listId) {
        ListView list = (ListView) view(listId);
        // Calls the list's own scroll listener directly: first a touch scroll state, then a scroll
        // whose single visible item is the last one. For example, with 31 items that is first 30,
        // count 1, total 31. The main looper is not idled here, so callers wait for the next page
        // with waitFor.
        int total = list.getAdapter().getCount();
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        ((AbsListView.OnScrollListener) list).onScroll(list, total - 1, 1, total);
    }

    /** Pulls the page's refresh layout down as a finger does. */
    protected void pullToRefresh(int layoutId) {
        View layout = view(layoutId);
        // A single gesture: down at y 5, a move every 25 px down to y 1000, then up. Event times
        // grow along with y, so the last move and the up both land at t + 1000.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5, 0));
        for (int y = 25; y <= 1000; y += 25) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 1000, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the players tab: the page of the named player, once its details show. */
    protected BallFriendsDetailFragment openPlayer(String name) throws Exception {
        // Returns only once the detail page shows the tapped name, so callers read loaded details.
        tapRow(R.id.ballListView, name);
        BallFriendsDetailFragment page = waitForPage(BallFriendsDetailFragment.class);
        waitFor(() -> name.equals(text(R.id.ballFriendNameTv)));
        return page;
    }
}
