/*
 * Handles the add-comment server response. The raw callback object is cast to BaseResponse, and
 * only a non-null, succeeded response shows a thank-you dialog, whose button then reports back to
 * the fragment through AddCommentSuccessDialogListener.
 */
package unnamed;

import com.alvezo.app.model.response.base.BaseResponse;
import com.alvezo.app.ballfriends.AddCommentFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AddCommentSuccessListener implements OnReceivedDataListener {

    final AddCommentFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment {@link AddCommentFragment}
     */
    public AddCommentSuccessListener(AddCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        // The cast throws ClassCastException if the network layer delivers anything other than a
        // BaseResponse.
        handleSuccess((BaseResponse) data);
    }

    /**
     * Invoked when the add comment response is received.
     */
    public void handleSuccess(BaseResponse response) {

        // A null or unsuccessful response ends silently, with no dialog.
        if (null == response || !response.succeeded()) {
            return;
        }

        // The dialog takes the fragment's activity as its context.
        DialogUtil.showMessage("亲~ 谢谢您的评价!", "不客气！",
                fragment.getActivity(), new AddCommentSuccessDialogListener(this));
    }

}
