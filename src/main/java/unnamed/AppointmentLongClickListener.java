/*
 * Offers deletion on a long press of an appointment row through a confirm dialog whose handler
 * deletes that position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.messages.AppointmentMeFragment;

public class AppointmentLongClickListener implements AdapterView.OnItemLongClickListener {

    final AppointmentMeFragment fragment;

    public AppointmentLongClickListener(AppointmentMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterview, View view, final int position, long id) {
        // Appointments still waiting for acceptance (status 6) cannot be deleted
        if (fragment.appointments.get(position).getStatus().intValue() == 6) {
            // False reports the long press as not consumed, so no dialog is shown for such rows.
            return false;
        }
        DialogUtil.showConfirmDialog("\u786E\u5B9A\u5220\u9664\u8BE5\u6761\u6D88\u606F\uFF1F", "\u786E\u5B9A", "\u53D6\u6D88", fragment.getActivity(), new AppointmentDeleteConfirmListener(this, position));
        // True consumes the long press once the dialog is up.
        return true;
    }
}
