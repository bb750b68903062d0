/*
 * Swipe-refresh handler for the chat page that reads older messages from the local chat store into
 * the conversation. It reads and updates the fragment's loading and has-more flags through
 * ChatFragment's static accessors.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.easemob.chat.EMConversation;
import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Pulling the chat list down loads one more page of older messages from the local store, while
 * the top of the list is shown and no load is running. A page shorter than the page size means
 * the history is exhausted.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ChatFragment fragment;

    public RefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        EMConversation conversation = ChatFragment.getConversation(fragment);
        MessageAdapter adapter = ChatFragment.getMessageAdapter(fragment);
        // Admin chats have no conversation and no adapter, so there is nothing to load.
        if (conversation != null && adapter != null
                && fragment.getListView().getFirstVisiblePosition() == 0
                && !ChatFragment.isLoadingMore(fragment) && ChatFragment.hasMore(fragment)) {
            // The flag is set before reading, so a second refresh that arrives meanwhile fails the
            // isLoadingMore test.
            ChatFragment.setLoadingMore(fragment, true);
            int pageSize = ChatFragment.getPageSize(fragment);
            int before = conversation.getAllMessages().size();
            // The oldest message shown is the anchor; older ones are read before it.
            String msgId = adapter.getCount() > 0 ? adapter.getItem(0).getMsgId() : null;
            try {
                if (fragment.chatType == ChatFragment.TYPE_SINGLE) {
                    conversation.loadMoreMsgFromDB(msgId, pageSize);
                } else {
                    conversation.loadMoreGroupMsgFromDB(msgId, pageSize);
                }
            } catch (Exception e) {
                // A failed read is only logged; the count below then stays unchanged and ends
                // further loading.
                e.printStackTrace();
            }
            // Example with pageSize 20: 20 messages before and 40 after give loaded 20, so seek
            // index 19 and more may follow. With 32 after, loaded is 12, which is not 20, so
            // hasMore becomes false.
            int loaded = conversation.getAllMessages().size() - before;
            if (loaded > 0) {
                // Keeps the message that was on top in view, now below the loaded page.
                adapter.refreshSeekTo(loaded - 1);
                if (loaded != pageSize) {
                    ChatFragment.setHasMore(fragment, false);
                }
            } else {
                ChatFragment.setHasMore(fragment, false);
            }
            ChatFragment.setLoadingMore(fragment, false);
        } else if (!ChatFragment.hasMore(fragment)) {
            ToastUtils.show(fragment.getActivity(), "没有更多的消息了");
        }
        // Reached on every path, so the spinner always stops.
        fragment.swipeRefresh.setRefreshing(false);
    }
}
