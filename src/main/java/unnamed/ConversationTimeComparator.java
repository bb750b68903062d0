/*
 * Sorts pairs of timestamp and chat conversation for the message list; the raw Comparator casts
 * each argument to Pair before comparing.
 */
package unnamed;

import android.util.Pair;

import com.easemob.chat.EMConversation;
import com.alvezo.app.messages.MessageListFragment;

import java.util.Comparator;

public class ConversationTimeComparator
        implements Comparator {
    final MessageListFragment fragment;

    public ConversationTimeComparator(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object left, Object right) {
        return this.compareByTime(((Pair)left), ((Pair)right));
    }

    // Orders newer timestamps first.
    public int compareByTime(Pair<Long, EMConversation> left, Pair<Long, EMConversation> right) {
        // The same boxed reference or equal unboxed values give 0.
        if(left.first == right.first || ((long)left.first) == ((long)right.first)) {
            return 0;
        }

        // A larger right timestamp returns 1, so left 100 and right 200 places right first.
        return ((long)right.first) > ((long)left.first) ? 1 : -1;
    }
}
