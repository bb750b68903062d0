/*
 * Item click listener for one emoji page that edits the ChatFragment's input field directly. The
 * adapter turns the tapped position into a drawable name. An emoji name becomes its key through a
 * public static field on SmileUtils. The delete item removes a whole emoji key or a single
 * character.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.easemob.ui.ChatFragment;
import com.alvezo.app.easemob.utils.SmileUtils;

/**
 * A tap on an emoji appends its key (shown as the picture) to the chat input; a tap on the delete
 * item removes the emoji or the character before the cursor.
 */
public class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final ChatFragment fragment;
    final EmojiGridAdapter adapter;

    public EmojiItemClickListener(ChatFragment fragment, EmojiGridAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String filename = adapter.getItem(position);
        try {
            // Emoji are only typed while the text field is shown (keyboard mode).
            if (fragment.editLayout.getVisibility() == View.VISIBLE) {
                // Only this exact name acts as delete; every other name is looked up as an emoji
                // field.
                if (!"delete_expression".equals(filename)) {
                    // The field of SmileUtils named like the picture holds the emoji key.
                    String key = (String) SmileUtils.class.getField(filename).get(null);
                    // The styled text is appended at the end of the field, not inserted at the
                    // cursor.
                    fragment.inputEditText.append(SmileUtils.getSmiledText(fragment.getActivity(), key));
                } else if (!TextUtils.isEmpty(fragment.inputEditText.getText())) {
                    int selectionStart = fragment.inputEditText.getSelectionStart();
                    if (selectionStart > 0) {
                        Editable editable = fragment.inputEditText.getEditableText();
                        // Only the text before the cursor is searched, so an emoji key counts only
                        // if it ends exactly at the cursor.
                        String before = editable.toString().substring(0, selectionStart);
                        int i = before.lastIndexOf("[");
                        // E.g. text "hi[k]" with the cursor at 5 gives before "hi[k]" and i = 2.
                        // If "[k]" is a SmileUtils key, characters 2-5 are deleted; otherwise only
                        // "]" at 4 is.
                        if (i != -1 && SmileUtils.containsKey(before.substring(i))) {
                            editable.delete(i, selectionStart);
                        } else {
                            editable.delete(selectionStart - 1, selectionStart);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing field or a failed cast, is only printed, and the
            // input is left as it was.
            e.printStackTrace();
        }
    }
}
