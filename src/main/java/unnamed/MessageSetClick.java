/*
 * Click listener that calls onBackClick on the held MessageSetFragment_ whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.MessageSetFragment_;

public class MessageSetClick implements View.OnClickListener {
    final MessageSetFragment_ fragment;

    public MessageSetClick(MessageSetFragment_ messagesetfragment_) {
        fragment = messagesetfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackClick();
    }
}
