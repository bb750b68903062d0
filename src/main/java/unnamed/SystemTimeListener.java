/*
 * Stores a reference time in MainFragment's preferences under system_time: the server's time from
 * a successful SystemTimeResponse, otherwise the device clock.
 */
package unnamed;

import com.alvezo.app.R;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.model.response.common.SystemTimeResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class SystemTimeListener implements OnReceivedDataListener {
    final MainFragment fragment;

    public SystemTimeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        handleSystemTime((SystemTimeResponse) res);
    }

    public void handleSystemTime(SystemTimeResponse res) {
        if (res != null && res.succeeded()) {
            fragment.getPerf().put(R.string.system_time, res.data.getSysDateTime().longValue());
        } else {
            // A null or failed response still writes a value, so system_time is always set after
            // this callback runs.
            fragment.getPerf().put(R.string.system_time, System.currentTimeMillis());
        }
    }
}
