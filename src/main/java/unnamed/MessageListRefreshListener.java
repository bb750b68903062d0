/*
 * On a swipe-to-refresh gesture in the message list, calls the fragment's static loadAppointments
 * with false and touches no other state here.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alvezo.app.messages.MessageListFragment;

public class MessageListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MessageListFragment fragment;

    public MessageListRefreshListener(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        MessageListFragment.loadAppointments(fragment, false);
    }
}
