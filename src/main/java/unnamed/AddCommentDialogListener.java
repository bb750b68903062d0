/*
 * Button handler for the thank-you dialog; it reaches the comment fragment through the data
 * listener that created it and reports "success".
 */
package unnamed;

import android.content.DialogInterface;

class AddCommentDialogListener implements DialogInterface.OnClickListener {
  final AddCommentDataListener listener;
  AddCommentDialogListener(AddCommentDataListener listener) {
    this.listener = listener;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    listener.fragment.notifySelected("success");
  }
}
