/*
 * Decides what tapping an item's action button does, based on the current user held by
 * MyAppDataApplication. A user of type 1 gets a prompt with an ExitDialogClickListener; for other
 * users, teacherStatus chooses between accepting the appointment, opening the applying page or
 * prompting to retry.
 */
package unnamed;

import com.alvezo.app.appointment.AppointmentListFragment;
import com.alvezo.app.utils.MyAppDataApplication;

public class AppointmentListActionCallback implements AppointmentAcceptCallback {
    final AppointmentListFragment fragment;

    public AppointmentListActionCallback(AppointmentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        int userType = MyAppDataApplication.getInstance().getMineModel().getUserInfo().getType();
        // This is an Integer that the comparisons below unbox, so it must be non-null whenever
        // userType is not 1, or a NullPointerException follows.
        Integer teacherStatus = MyAppDataApplication.getInstance()
                .getMineModel().getUserInfo().getTeacherStatus();

        if (userType == 1) {
            DialogUtil.showMessage("亲~ 请先去申请成为平台陪练哦！",
                    fragment.getActivity(),
                    new ExitDialogClickListener(this));
        } else {
            // Status 2 accepts the item at position, 1 opens the applying page and 3 shows a retry
            // prompt; any other value does nothing.
            if(teacherStatus == 2) {
                AppointmentListFragment.callReceptAppointment(fragment, position);
            } else if(teacherStatus == 1) {
                AppointmentListFragment.callApplyingPage(fragment);
            } else if (teacherStatus == 3) {
                DialogUtil.showMessage("亲~ 您的教练申请没通过，请重新申请一次哦！",
                        fragment.getActivity(),
                        new RetryDialogClickListener(this));
            }
        }
    }
}
