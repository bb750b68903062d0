/*
 * Helpers shared by the money tests. openMyMoney logs in with a phone number, opens the mine tab
 * and then my money. Page opening, text reading and dialog confirmation work as in the my-page
 * helpers. List helpers cover paged lists: row counts leave out the load-more footer, cells are
 * built from the adapter, and scrollToEnd feeds the list the scroll callbacks that ask for its
 * next page.
 */
package com.alvezo.app.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.mine.MyMoneyFragment;
import com.view.scalpel.widget.listview.BottomRefreshListView;

import org.robolectric.shadows.ShadowAlertDialog;


/** From the start to my money (mine tab, my money), and the steps the money tests share. */
public abstract class MoneyTestBase extends AppTestBase {

    /** The seeded coach with a balance of 500, 120 points and coaching income (seed-money.json). */
    static final String COACH = "13800000071";

    protected MyMoneyFragment openMyMoney(String phone) throws Exception {
        final MainFragment main = login(phone, "123456");
        tap(R.id.tab_mine);
        waitFor(() -> main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar) instanceof MineFragment);
        // Waits for the my-data call so that my money is opened after the tab has its data.
        waitFor(() -> server.calls().contains("app/user/my"));
        MineFragment mine = (MineFragment) main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar);
        // Idle before the click settles the tab; idle after runs the work the click posted.
        click(mine.getView().findViewById(R.id.myMoneyLayout));
        return waitForPage(MyMoneyFragment.class);
    }

    protected <T> T open(int id, Class<T> type) throws Exception {
        tap(id);
        return waitForPage(type);
    }

    protected void click(View view) {
        idle(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Rows of the list, without its load-more footer. */
    protected int rows(ListView list) {
        // getCount includes footers, so 31 items with one footer gives 30 rows.
        return list.getCount() - list.getFooterViewsCount();
    }

    /** The text of a view of the list's row. */
    protected String cell(ListView list, int row, int id) {
        // Passing null makes the adapter build a fresh row view, so rows beyond the visible ones
        // can be read too.
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows the given number of rows. */
    protected void waitForRows(final ListView list, final int count) throws Exception {
        waitFor(() -> list.getAdapter() != null && rows(list) == count);
    }

    /** The user scrolls the list to its end, which asks for the next page. */
    protected void scrollToEnd(BottomRefreshListView list) {
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        // Reports a touch scroll, then a scroll whose first visible item is the last one (first
        // getCount()-1, one visible, total getCount()).
        list.onScroll(list, list.getCount() - 1, 1, list.getCount());
    }

    protected String dialogText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no dialog has been shown; confirmDialog calls equals on its message, so null
        // here just fails the match.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Waits for a dialog with the given message, then taps its button. */
    protected void confirmDialog(String message) throws Exception {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing() && message.equals(dialogText()));
        // Only the positive button is pressed, then the looper runs its handler.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
