/*
 * Checks picking a ground for a new game. From the games tab's send page the ground list is opened
 * twice, once directly and once through its search. Each time the picked ground's name and shop id
 * must come back to the same send page. That page is the first child of the games tab and stays
 * alive across both picks, so its fields are read after each return to the main page.
 */
package com.alvezo.app.grounds;

import static org.junit.Assert.assertEquals;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.SearchGroundFragment;
import com.alvezo.app.Reservation.SelectGroundListFragment;
import com.alvezo.app.appointment.AppointmentFragment;
import com.alvezo.app.appointment.SendAppointmentFragment;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;

public class SelectGroundTest extends GroundsTestBase {

    @Test
    public void aPickedGroundGoesBackToTheGamePage() throws Exception {
        MainFragment main = login();
        tap(R.id.tab_Appointment);
        // The tab, its fragment list and the first fragment's view can each still be null while
        // the tab is built, so all three are checked in that order.
        waitFor(() -> games(main) != null && games(main).fragments != null
                && games(main).fragments.get(0).getView() != null);
        SendAppointmentFragment send = (SendAppointmentFragment) games(main).fragments.get(0);

        // Straight from the list of billiards grounds, nearest first.
        tap(R.id.selectGroundLayout);
        waitForPage(SelectGroundListFragment.class);
        // Position 1 of the nearest-first list is Riverside Billiards Club, shop 11.
        pick(1);
        waitForPage(MainFragment.class);
        assertEquals("Riverside Billiards Club", send.groundNameTv.getText().toString());
        assertEquals(11, send.shopId);

        // Through the list's search.
        tap(R.id.selectGroundLayout);
        waitForPage(SelectGroundListFragment.class);
        tap(R.id.searchGroundBtn);
        waitForPage(SearchGroundFragment.class);
        type(R.id.searchEt, "north");
        tap(R.id.searchBtn);
        // Position 0 is the only result for the keyword north; pick waits until the result row
        // exists.
        pick(0);
        waitForPage(MainFragment.class);
        assertEquals("North Billiards", send.groundNameTv.getText().toString());
        assertEquals(13, send.shopId);
    }

    private static AppointmentFragment games(MainFragment main) {
        return (AppointmentFragment) main.getChildFragmentManager().findFragmentByTag("tab_appointment");
    }
}
