/*
 * Tests the list of appointments sent to the logged-in user, which opens from a summary row in the
 * messages tab. The first test uses appointment 901 at Riverside Court from the server's data. It
 * accepts that appointment through a confirm dialog and a result dialog, then checks that the
 * server row's status becomes 3 and the row's button text changes. The second test inserts three
 * appointments and an accept record before login. It then checks the waiting count on the summary
 * row and the tab badge, and the button state of all four rows.
 */
package com.alvezo.app.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

public class AppointmentMeTest extends MessagesTestBase {

    @Test
    public void appointmentsSentToMeListAndOneIsAccepted() throws Exception {
        login();
        MessageListFragment list = openMessagesTab();
        ListView rows = list.conversationList;
        // One row only: the appointments summary.
        waitFor(() -> rows.getCount() == 1);
        assertEquals("Riverside Court", MessageListTest.text(MessageListTest.row(rows, 0), R.id.messageContent));
        idle(600);
        rows.performItemClick(MessageListTest.row(rows, 0), 0, 0);
        AppointmentMeFragment page = waitForPage(AppointmentMeFragment.class);
        ListView appointments = (ListView) view(R.id.apointmentMeListView);
        // The rows load after the page appears, so the test waits for both the adapter and the
        // page's appointments list.
        waitFor(() -> appointments.getAdapter() != null && page.appointments.size() == 1);
        View row = appointments.getAdapter().getView(0, null, appointments);
        assertEquals("Riverside Court", ((TextView) row.findViewById(R.id.groundNameTv)).getText().toString());
        TextView accept = (TextView) row.findViewById(R.id.qiangdanBtn);
        assertEquals("接受", accept.getText().toString());

        accept.performClick();
        // The positive button of the confirm dialog sends the accept to the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // String.valueOf lets the check pass whether the status is stored as a number or as text.
        waitFor(() -> "3".equals(String.valueOf(server.store.find("appointments", "id", "901").get("status"))));
        // A second alert appears after the server answers, and it becomes the latest alert dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("接单成功！", shadowOf(done).getMessage().toString());
        // "I see" reloads the list, where the row now reads accepted
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> "已接受".equals(((TextView) appointments.getAdapter().getView(0, null, appointments)
                .findViewById(R.id.qiangdanBtn)).getText().toString()));
    }

    @Test
    public void waitingAppointmentsAreCountedAndAnsweredOnesShowTheirState() throws Exception {
        // The appointment times are one day apart: each is 86,400,000 ms after the one before.
        appointment("902", 2, 6, 1893542400000L);
        appointment("903", 2, 7, 1893628800000L);
        // Issue type 1, so appointment gives this row acceptUserId 0.
        appointment("904", 1, 3, 1893715200000L);
        Map<String, Object> answered = new HashMap<String, Object>();
        answered.put("appointmentId", "904");
        answered.put("userId", "1");
        // An accept record from user 1 for appointment 904 marks it as already answered by the
        // logged-in user.
        server.store.insert("appointAccepts", answered);
        login();
        ListView rows = openMessagesTab().conversationList;
        // getChildCount counts drawn rows, so this also waits for the list to lay out its single
        // row.
        waitFor(() -> rows.getChildCount() == 1);
        // two appointments wait for my answer: on the summary row and on the tab's badge
        assertEquals("2", MessageListTest.text(MessageListTest.row(rows, 0), R.id.unread_circle_view));
        idle(500);
        // The tab badge is a static view on MainFragment. The idle above lets its update run
        // before it is read.
        assertEquals("2", MainFragment.msgPointView.getText().toString());

        rows.performItemClick(MessageListTest.row(rows, 0), 0, 0);
        AppointmentMeFragment page = waitForPage(AppointmentMeFragment.class);
        ListView list = (ListView) view(R.id.apointmentMeListView);
        // Appointment 901 plus the three inserted here make four rows.
        waitFor(() -> list.getAdapter() != null && page.appointments.size() == 4);
        // newest first: my answered open appointment (no button), refused, waiting, waiting
        assertEquals(View.GONE, button(list, 0).getVisibility());
        assertEquals("已拒绝", button(list, 1).getText().toString());
        assertEquals("接受", button(list, 2).getText().toString());
        assertEquals("接受", button(list, 3).getText().toString());
    }

    private void appointment(String id, int issueType, int status, long time) {
        Map<String, Object> row = new HashMap<String, Object>();
        row.put("id", id);
        row.put("issueUserId", "2");
        row.put("issueType", issueType);
        // Only issue type 2 names user 1 as the acceptor; every other type gets 0.
        row.put("acceptUserId", issueType == 2 ? 1 : 0);
        row.put("status", status);
        row.put("type", 1);
        row.put("shopId", "1");
        row.put("duration", 1);
        // createTime is the moment of insertion, while appointmentTime is the time the caller
        // passes.
        row.put("createTime", System.currentTimeMillis());
        row.put("appointmentTime", time);
        server.store.insert("appointments", row);
    }

    private static TextView button(ListView list, int position) {
        // The row is built fresh from the adapter, so its text reflects the adapter's current
        // data.
        return (TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.qiangdanBtn);
    }
}
