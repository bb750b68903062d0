/*
 * Checks the three main screen badges against server and chat data: the messages count, the games
 * dot and the mine dot. The badges are static views on MainFragment drawn after a delay, so each
 * check uses settle to run the app's clock. Chat messages are pushed in through the chat manager.
 * Server data is changed in the store, then the screen is resumed or refreshed so it reads the
 * data again.
 */
package com.alvezo.app.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.appointment.AppointmentFragment;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.junit.Test;

/** Job 3: the main screen's badges follow the data. */
public class MainBadgesTest extends MainTestBase {

    /** Appointments waiting for the user's answer (seed-messages: one) plus unread chat messages. */
    @Test
    public void messagesBadgeCountsWaitingAppointmentsAndUnreadChat() throws Exception {
        login();
        tap(R.id.tab_message);
        // One appointment waits for the user's answer, giving 1 before any chat.
        settle(() -> "1".equals(MainFragment.msgPointView.getText().toString()));
        assertEquals(View.VISIBLE, MainFragment.msgPointView.getVisibility());
        deliver("2", "hello");
        deliver("2", "are you there");
        // 1 waiting appointment + 2 unread messages from user 2 = 3.
        settle(() -> "3".equals(MainFragment.msgPointView.getText().toString()));
    }

    @Test
    public void gamesMarkShowsWhileAnOpenGameAwaitsTheUser() throws Exception {
        MainFragment main = login();
        tap(R.id.tab_Appointment);
        settle(() -> MainFragment.appointPointView.getVisibility() == View.VISIBLE);
        for (java.util.Map<String, Object> game : server.store.table("appointments")) {
            // Every appointment is set to status 4, which the test expects to leave none awaiting
            // the user.
            game.put("status", 4);
        }
        View games = ((AppointmentFragment) main.getChildFragmentManager().findFragmentByTag("tab_appointment")).listFragment.getView();
        // The pull makes the games list load again, and the badge follows the new answer.
        pullToRefresh((SwipeRefreshLayout) games.findViewById(R.id.ground_list_refresh));
        settle(() -> MainFragment.appointPointView.getVisibility() == View.GONE);
    }

    @Test
    public void mineBadgeFollowsTheTeacherStatusUntilTheApplyEntryIsTapped() throws Exception {
        // With teacherStatus 2 the mine dot must stay hidden; status 0 later shows it.
        server.store.find("users", "id", "1").put("teacherStatus", 2);
        login();
        settle(() -> MainFragment.myPointView.getVisibility() == View.GONE);
        server.store.find("users", "id", "1").put("teacherStatus", 0);
        // Pausing and resuming makes the main screen read the user again and redraw the dot.
        controller.pause().resume();
        settle(() -> MainFragment.myPointView.getVisibility() == View.VISIBLE);
        // Once the user has tapped the apply entry the dot stays away.
        tap(R.id.tab_mine);
        tap(R.id.applyTeacherLayout);
        waitFor(() -> !(page() instanceof MainFragment));
        activity.onBackPressed();
        waitForPage(MainFragment.class);
        // After the apply entry was tapped, the same resume hides the dot even with status 0.
        controller.pause().resume();
        settle(() -> MainFragment.myPointView.getVisibility() == View.GONE);
    }

    private void deliver(String from, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(text));
        message.setFrom(from);
        EMChatManager.getInstance().deliver(message);
        // Lets the app handle the arrival before the next message or check.
        idle(100);
    }
}
