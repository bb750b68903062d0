/*
 * Sends the text typed into feedbackEt as a feedback request when the commit button is clicked,
 * after dropping rapid repeat clicks and rejecting empty input.
 */
package com.alvezo.app.mine;

import android.widget.EditText;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.model.request.ground.FeedBackRequest;

import unnamed.AppResponse;
import unnamed.FeedbackResponseListener;
import unnamed.FeedbackErrorListener;
import unnamed.ClickGuard;
import unnamed.DialogUtil;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(value = R.layout.fragment_feedback)
public class FeedbackFragment extends QiuFragment{

    @ViewById(value = R.id.feedbackEt)
    EditText feedbackText;

    @Click(value = R.id.commitBtn)
    public void submitFeedback() {
        if (ClickGuard.isFastClick()) return;
        // Null or zero-length text shows a prompt asking for feedback content and sends nothing;
        // text made only of spaces passes.
        if(feedbackText.getText() == null || feedbackText.getText().toString().length() == 0) {
            DialogUtil.showMessage("亲~ 请输入反馈内容", getActivity());
            return;
        }

        FeedBackRequest feedBackRequest = new FeedBackRequest(getActivity());
        // The stored user id must be a decimal integer string, or Integer.parseInt throws before
        // any request goes out.
        feedBackRequest.setUserId(Integer.parseInt(getPerf().getString(R.string.user_id)));
        feedBackRequest.setContent(feedbackText.getText().toString());
        loadData(feedBackRequest, AppResponse.class, new FeedbackResponseListener(this),
                new FeedbackErrorListener(this));
    }


}
