/*
 * Handles a response for a FeedbackFragment. On a non-null, successful AppResponse it shows a
 * fixed toast text on the fragment's activity and then calls remove on the fragment.
 */
package unnamed;

import com.alvezo.app.mine.FeedbackFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class FeedbackResponseListener implements OnReceivedDataListener {
    final FeedbackFragment fragment;

    public FeedbackResponseListener(FeedbackFragment feedbackfragment) {
        fragment = feedbackfragment;
    }

    @Override
    public void onReceivedData(Object obj) {
        // The cast expects an AppResponse; any other object type throws ClassCastException here.
        handleFeedbackResult((AppResponse) obj);
    }

    public void handleFeedbackResult(AppResponse response) {
        // Null or unsuccessful responses are ignored, so no toast appears and the fragment stays
        // in place.
        if(response != null && response.succeeded()) {
            ToastUtils.show(fragment.getActivity(), "\u63D0\u4EA4\u6210\u529F\uFF01\uFF0C\u611F\u8C22\u60A8\u5BF9\u6211\u4EEC\u7684\u652F\u6301\uFF01");
            fragment.remove();
        }
    }
}
