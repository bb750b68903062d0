/*
 * Cancels a select page when the area outside its content is clicked. The fragment is told through
 * notifyCanceled, and the clicked view is never examined.
 */
package unnamed;

import android.view.View;

import com.elvitor.framework.app.SelectFragment;

/**
 * Click on the dimmed area around a select page's content: closes it without a choice.
 */
public class SelectClickListener implements View.OnClickListener {

    final SelectFragment fragment;

    public SelectClickListener(SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.notifyCanceled();
    }
}
