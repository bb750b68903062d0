/*
 * Click handler for a fragment's retry view. Each click calls onRetry on the listener it was built
 * with.
 */
package unnamed;

import android.view.View;

import com.elvitor.framework.app.BaseFragment;
import com.elvitor.framework.network.OnRetryListener;

/**
 * Click on a fragment's retry view: asks the page to send its request again.
 */
public class RetryViewClickListener implements View.OnClickListener {

    final BaseFragment fragment;
    final OnRetryListener retryListener;

    public RetryViewClickListener(BaseFragment fragment, OnRetryListener retryListener) {
        this.fragment = fragment;
        this.retryListener = retryListener;
    }

    @Override
    public void onClick(View v) {
        // A null retry listener makes the click do nothing instead of throwing a null pointer
        // exception.
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }
}
