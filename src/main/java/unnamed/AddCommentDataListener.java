/*
 * Handles the server's reply to posting a comment: a successful AppResponse opens a thank-you
 * dialog whose button, through AddCommentDialogListener, reports "success" back to the fragment.
 */
package unnamed;

import com.alvezo.app.ballfriends.AddCommentFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class AddCommentDataListener implements OnReceivedDataListener {
  final AddCommentFragment fragment;
  public AddCommentDataListener(AddCommentFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void onReceivedData(Object data) {
    handleCommentResponse((AppResponse) data);
  }
  public void handleCommentResponse(AppResponse response) {
    // A null or failed reply ends here with no dialog and no notification.
    if (response == null || !response.succeeded()) return;
    DialogUtil.showMessage("亲~ 谢谢您的评价!", "不客气！", fragment.getActivity(), new AddCommentDialogListener(this));
  }
}
