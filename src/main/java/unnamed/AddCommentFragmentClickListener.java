/*
 * Forwards any click on the view it is attached to into onSubmitClick of the fragment it was built
 * with, which makes that view the comment submit control.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.ballfriends.AddCommentFragment_;

/**
 * Add comment click listener.
 */
public class AddCommentFragmentClickListener implements View.OnClickListener {

    final AddCommentFragment_ fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link AddCommentFragment_}
     */
    public AddCommentFragmentClickListener(AddCommentFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; only the stored fragment is used.
        this.fragment.onSubmitClick();
    }

}
