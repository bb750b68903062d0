/*
 * Passes the position of a tapped row in the message list to the fragment's onConversationClick;
 * the view and row id are not used.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.messages.MessageListFragment_;

public class MessageItemClickListener
        implements AdapterView.OnItemClickListener {
    final MessageListFragment_ fragment;

    public MessageItemClickListener(MessageListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.onConversationClick(position);
    }
}
