/*
 * Click listener that calls submitFeedback on the held FeedbackFragment_ whenever the view it is
 * attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.alvezo.app.mine.FeedbackFragment_;

public class FeedbackSubmitClick implements View.OnClickListener {
    final FeedbackFragment_ fragment;

    public FeedbackSubmitClick(FeedbackFragment_ feedbackfragment_) {
        fragment = feedbackfragment_;
    }

    @Override
    public void onClick(View view) {
        fragment.submitFeedback();
    }
}
