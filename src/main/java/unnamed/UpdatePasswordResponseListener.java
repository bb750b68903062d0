/*
 * Handles the password-change reply. On success it encrypts the text of newPasswordEt with
 * AESUtil, stores the result under R.string.user_password through getPerf, and shows a dialog; on
 * failure it shows the server's message.
 */
package unnamed;

import com.alvezo.app.model.response.base.BaseResponse;
import com.alvezo.app.R;
import com.alvezo.app.common.AESUtil;
import com.alvezo.app.mine.UpdatePasswordFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class UpdatePasswordResponseListener implements OnReceivedDataListener {
    final UpdatePasswordFragment fragment;

    public UpdatePasswordResponseListener(UpdatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object data) {
        handleUpdateResponse((BaseResponse) data);
    }

    public void handleUpdateResponse(BaseResponse response) {
        if (response != null && response.succeeded()) {
            String password;
            // A failure to encrypt or store is only printed, and the success dialog still appears.
            try {
                password = AESUtil.encrypt(fragment.newPasswordEt.getText().toString(), "AES_KEY_16_BYTES");
                fragment.getPerf().putString(R.string.user_password, password);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Passing this listener lets PasswordDialogClickListener reach fragment.remove() when
            // a dialog button is clicked.
            DialogUtil.showMessage("修改成功",
                    fragment.getActivity(),
                    new PasswordDialogClickListener(this));
        } else if (response != null) {
            DialogUtil.showMessage(response.getMessage(), fragment.getActivity());
        }
    }
}
