/*
 * Send callback for one chat message. Success and error both redraw the list through the static
 * ChatFragment.refreshList, and progress reports are ignored.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Redraws the message list when a sent message succeeds or fails, so its state mark updates.
 */
public class SendMessageCallback implements EMCallBack {
    final ChatFragment fragment;

    public SendMessageCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        ChatFragment.refreshList(fragment);
    }

    @Override
    public void onError(int code, String message) {
        ChatFragment.refreshList(fragment);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
