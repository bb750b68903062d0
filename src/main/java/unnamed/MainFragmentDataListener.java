/*
 * Data callback for MainFragment: onReceivedData casts the payload to AppResponse, so a non-null
 * object of another type throws ClassCastException, and handleData then ignores it.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MainFragmentDataListener implements OnReceivedDataListener {
    final MainFragment fragment;

    public MainFragmentDataListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        handleData((AppResponse) res);
    }

    public void handleData(AppResponse res) {
    }

}
