/*
 * Umeng push handler that reads an integer pushType from body.extra in the raw message JSON. It
 * updates AppointmentFragment's child fragments or app-wide badges according to that value, then
 * hands the notification to the superclass in every case.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.alvezo.app.R;
import com.alvezo.app.appointment.AppointmentFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.utils.MyAppDataApplication;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;

public class AppointmentPushHandler extends UmengMessageHandler {
  final AppointmentFragment fragment;

  public AppointmentPushHandler(AppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void dealWithNotificationMessage(Context context, UMessage uMessage) {
    int pushType;
    try {
        pushType = uMessage.getRaw().getJSONObject("body").getJSONObject("extra").getInt("pushType");

        // 2 refreshes orderFragment's recept users, 3 shows MainFragment's appointment mark and
        // refreshes listFragment, and 4 bumps a stored counter; other values only reach super.
        if (pushType == 2) {
            if (fragment.orderFragment != null) {
                fragment.orderFragment.refreshReceptUsers();
            }
        } else if (pushType == 3) {
            MainFragment.setAppointMarkVisible(View.VISIBLE);

            if (fragment.listFragment != null) {
                fragment.listFragment.refreshList();
            }
        } else if(pushType ==4){
            
            // Reads, increments and writes back the counter stored under appointment_me_count (for
            // example 4 becomes 5). The new value is then given to setSelectedId before the
            // message badge is updated.
            fragment.getPerf().putInt(R.string.appointment_me_count,fragment.getPerf().getInt(R.string.appointment_me_count)+1);
            MyAppDataApplication.getInstance().setSelectedId(fragment.getPerf().getInt(R.string.appointment_me_count));
            MainFragment.updateMessageBadge();
        }

    } catch (JSONException e) {
        // A missing body, extra or pushType lands here; the exception is only printed, and the
        // notification still reaches super.
        e.printStackTrace();
    }

    // Runs whether or not parsing succeeded, so the superclass always handles the notification.
    super.dealWithNotificationMessage(context, uMessage);
  }
}
