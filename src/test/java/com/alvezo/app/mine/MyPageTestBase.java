/*
 * Helpers shared by the my-page tests. openMine logs in, opens the mine tab and keeps its fragment
 * in mine for the entries opened later. Other helpers open pages by tapping and wait on server
 * calls and alert dialogs. Most steps idle the main looper after acting, so UI changes posted by a
 * click are in place before the test asserts.
 */
package com.alvezo.app.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;

import org.robolectric.shadows.ShadowAlertDialog;


/** From the start to my page (the mine tab), and the steps the my-page tests share. */
public abstract class MyPageTestBase extends AppTestBase {

    /**
     * Set by openMine; openFromMine reads its view, so openMine must run first.
     */
    protected MineFragment mine;

    protected MineFragment openMine() throws Exception {
        final MainFragment main = login();
        tap(R.id.tab_mine);
        // Waits until the tab container holds a MineFragment, since the tab change is not
        // immediate.
        waitFor(() -> main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar) instanceof MineFragment);
        mine = (MineFragment) main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar);
        return mine;
    }

    /** Taps an entry of my page and waits for the page it opens. */
    protected <T> T openFromMine(int id, Class<T> type) throws Exception {
        click(mine.getView().findViewById(id));
        return waitForPage(type);
    }

    protected <T> T open(int id, Class<T> type) throws Exception {
        tap(id);
        return waitForPage(type);
    }

    protected void click(View view) {
        // Idling before the click lets earlier posted work finish; idling after runs what the
        // click posted.
        idle(600);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Waits until the server has answered the path the given number of times. */
    protected void waitForCalls(String path, int times) throws Exception {
        // Counts exact matches among all recorded calls, using at least, so earlier calls to the
        // same path count too.
        waitFor(() -> server.calls().stream().filter(path::equals).count() >= times);
        idle(100);
    }

    protected String dialogText() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Waits for a dialog with the given message, then taps its button. */
    protected void confirmDialog(String message) throws Exception {
        // Matching the message as well means an older dialog that is still showing is not
        // confirmed by mistake.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing() && dialogText().equals(message));
        // Only the positive button is pressed, then the looper runs its handler.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Acts as the camera of the photo picker: writes a picture where the app asked and returns; gives its path. */
    protected String takePhoto() throws Exception {
        tap(R.id.selectPhotoFromTakePhoto);
        // answerCamera writes the picture and gives back its file; the idle lets the page handle
        // the result.
        String path = answerCamera().getPath();
        idle(400);
        return path;
    }
}
