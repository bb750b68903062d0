/*
 * Accept callback for the adapter: each accept tap opens a confirm dialog on the fragment's
 * activity, and that dialog's handler agrees to the appointment at the same position.
 */
package unnamed;

import com.alvezo.app.messages.AppointmentMeFragment;

public class AppointmentAcceptDialogListener implements AppointmentAcceptCallback {

    final AppointmentMeFragment fragment;

    public AppointmentAcceptDialogListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        DialogUtil.showConfirmDialog("亲~ 确定接受此约单吗？", "确定", "取消", fragment.getActivity(), new AppointmentAcceptConfirmListener(this, position));
    }
}
