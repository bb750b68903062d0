/*
 * On every touch, whatever the action, resets the fragment's selected comment index to -1 and
 * blanks the comment field's hint, then passes the event on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.alvezo.app.circle.DongTaiDetailFragment;

public class DongTaiDetailTouchListener implements View.OnTouchListener {

    final DongTaiDetailFragment fragment;

    public DongTaiDetailTouchListener(DongTaiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        fragment.selectedCommentIndex = -1;
        fragment.commentEt.setHint("");
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
