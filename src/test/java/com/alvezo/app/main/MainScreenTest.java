/*
 * Checks the main screen after a login. Each tab shows its own page filled from the server's seed
 * data, and a tab shown again is the same page as before. Opening the screen stores the server
 * time and the user's mine data and uploads the device token; leaving it uploads the last-online
 * time. Tabs are found by reading which child fragment is visible, and text is found by walking
 * the visible views of a page.
 */
package com.alvezo.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.ReservationMainFragment;
import com.alvezo.app.appointment.AppointmentFragment;
import com.alvezo.app.ballfriends.BallFriendTabFragment;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.messages.MessageListFragment;
import com.alvezo.app.mine.MineFragment;
import com.alvezo.app.model.response.mine.MineModel;
import com.alvezo.app.utils.MyAppDataApplication;

import org.junit.Test;

import java.util.Map;

public class MainScreenTest extends MainTestBase {

    /** Job 1: after a login each tab shows its page, filled from the server (area seeds). */
    @Test
    public void eachTabOpensItsPageWithTheServersData() throws Exception {
        MainFragment main = login();
        final Fragment grounds = openTab(main, R.id.tab_reservation, ReservationMainFragment.class);
        // Only type 2 ads are expected in the grounds list, so its row count must equal the number
        // the store holds.
        final int venueAds = server.store.where("ads", "type", 2).size();
        settle(() -> ((ListView) grounds.getView().findViewById(R.id.contestListView)).getCount() == venueAds);
        // Checked after the wait so a match of zero against zero can't pass unnoticed.
        assertTrue(venueAds > 0);
        shows(openTab(main, R.id.tab_Appointment, AppointmentFragment.class), "Riverside Court");
        shows(openTab(main, R.id.tab_ballfriends, BallFriendTabFragment.class), "Spinner");
        shows(openTab(main, R.id.tab_message, MessageListFragment.class), "Riverside Court");
        // The mine page shows user 1's number.
        shows(openTab(main, R.id.tab_mine, MineFragment.class), "球球号:1");
        assertTrue(main.getView().findViewById(R.id.tab_mine).isSelected());
        assertFalse(main.getView().findViewById(R.id.tab_message).isSelected());
        // A tab shown again is the same page, kept as it was.
        assertSame(grounds, openTab(main, R.id.tab_reservation, ReservationMainFragment.class));
    }

    /** The games, players and messages tabs shown again still show their lists (tabs switch by hide/show). */
    @Test
    public void tabsShownAgainStillShowTheirLists() throws Exception {
        MainFragment main = login();
        shows(openTab(main, R.id.tab_Appointment, AppointmentFragment.class), "Riverside Court");
        shows(openTab(main, R.id.tab_ballfriends, BallFriendTabFragment.class), "Spinner");
        shows(openTab(main, R.id.tab_message, MessageListFragment.class), "Riverside Court");
        shows(openTab(main, R.id.tab_Appointment, AppointmentFragment.class), "Riverside Court");
        shows(openTab(main, R.id.tab_ballfriends, BallFriendTabFragment.class), "Spinner");
        shows(openTab(main, R.id.tab_message, MessageListFragment.class), "Riverside Court");
    }

    /** Job 2: on opening, server time and "mine" data are stored, the device token and (on leaving) the last-online time uploaded. */
    @Test
    public void openingFetchesTimeAndMineDataAndUploadsDevice() throws Exception {
        // Cleared first so the wait can only pass on a model fetched during this login.
        MyAppDataApplication.getInstance().setMineModel(null);
        login();
        final Map<String, Object> user = server.store.find("users", "id", "1");
        waitFor(() -> MyAppDataApplication.getInstance().getMineModel() != null
                && QiuApplication.getInstance().getPerf().getLong(R.string.system_time) > 0
                && user.get("deviceToken") != null);
        MineModel mine = MyAppDataApplication.getInstance().getMineModel();
        assertEquals(1, mine.getUserInfo().getUserId().intValue());
        assertEquals(user.get("nickname"), mine.getUserInfo().getNickname());
        // The fan count equals the follows whose friendId is the user.
        assertEquals(server.store.where("follows", "friendId", "1").size(), mine.getFansNum().intValue());
        assertEquals(QiuApplication.getInstance().getPerf().getString(R.string.device_number), user.get("deviceToken"));
        // The last-online time is only sent as the screen goes away, so the activity is taken
        // through pause, stop and destroy before the wait.
        controller.pause().stop().destroy();
        controller = null;
        waitFor(() -> user.get("lastOnLineTime") != null);
    }

    private Fragment openTab(MainFragment main, int tabId, Class<?> page) throws Exception {
        // Idles before and after the click so that the previous tab switch and this one both
        // finish.
        idle(600);
        main.getView().findViewById(tabId).performClick();
        idle(600);
        Fragment shown = null;
        // The fragment list can hold null entries, so nulls are skipped. Since tabs switch by hide
        // and show, only the shown tab is visible, and the loop keeps the last visible one.
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            shown = tab != null && tab.isVisible() ? tab : shown;
        }
        assertTrue(page.isInstance(shown));
        return shown;
    }

    /** Waits until a visible text of the page reads the given one. */
    private void shows(final Fragment page, final String text) throws Exception {
        settle(() -> find(page.getView(), text));
    }

    private static boolean find(View view, String text) {
        // A hidden view and everything under it are skipped, so text on a hidden tab never counts.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The text must match the whole TextView text exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Searches the children depth first and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
