/*
 * Handler that receives the recorder's level messages and sets the chat fragment's microphone
 * image to the frame indexed by msg.what.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.alvezo.app.easemob.ui.ChatFragment;

/**
 * Receives the voice recorder's level updates (msg.what, 0 to 13) and shows the matching
 * microphone frame.
 */
public class MessageHandler extends Handler {
    final ChatFragment fragment;

    public MessageHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        android.graphics.drawable.Drawable[] frames = ChatFragment.getRecordFrames(fragment);
        // A null frame array, or a level outside it, leaves the image unchanged instead of
        // throwing.
        if (frames != null && msg.what >= 0 && msg.what < frames.length) {
            fragment.micImage.setImageDrawable(frames[msg.what]);
        }
    }
}
