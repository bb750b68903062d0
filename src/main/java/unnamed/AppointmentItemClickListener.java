/*
 * Routes a row tap in the appointment list to onAppointmentClick on the AppointmentMeFragment_
 * instance, passing only the adapter position; the view and row id are not read.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.messages.AppointmentMeFragment_;

public class AppointmentItemClickListener implements AdapterView.OnItemClickListener {

    final AppointmentMeFragment_ fragment;

    public AppointmentItemClickListener(AppointmentMeFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        fragment.onAppointmentClick(position);
    }
}
