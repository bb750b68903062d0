/*
 * Selection callback from a picture page back into the chat page. It turns each chosen file path
 * into a sent image message.
 */
package unnamed;

import com.alvezo.app.easemob.ui.ChatFragment;
import com.elvitor.framework.app.BaseFragment;

import java.util.List;

/**
 * Sends each picture chosen in the photo album, or taken on the photo page, to the chat. The page is opened with isChooseList, so the data is a list of file paths.
 */
public class ChatImagesCallback implements BaseFragment.SelectListener {
    final ChatFragment fragment;

    public ChatImagesCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        // A list is sent in its own order, with one sendImage call per entry, and a non-String
        // entry throws ClassCastException. A lone String is also accepted; null or any other type
        // sends nothing.
        if (data instanceof List) {
            for (Object path : (List) data) {
                ChatFragment.sendImage(fragment, (String) path);
            }
        } else if (data instanceof String) {
            ChatFragment.sendImage(fragment, (String) data);
        }
    }

    @Override
    public void onCanceled() {
    }
}
