/*
 * On a long press, asks the message list fragment to confirm deleting the conversation at that
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.messages.MessageListFragment_;

public class MessageItemLongClickListener
        implements AdapterView.OnItemLongClickListener {
    final MessageListFragment_ fragment;

    public MessageItemLongClickListener(MessageListFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.confirmDelete(position);
        // Returning true marks the long press as consumed, so no ordinary item click follows.
        return true;
    }
}
