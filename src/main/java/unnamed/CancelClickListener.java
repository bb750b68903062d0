/*
 * Click listener that ends a select page by telling the page it was cancelled.
 */
package unnamed;

import android.view.View;

import com.elvitor.framework.app.SelectFragment;

/**
 * Click on the anchor of an open select page: closes it without a choice.
 */
public class CancelClickListener implements View.OnClickListener {

    final SelectFragment fragment;

    public CancelClickListener(SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not consulted, so every view bound to this listener cancels the same
        // page.
        fragment.notifyCanceled();
    }
}
