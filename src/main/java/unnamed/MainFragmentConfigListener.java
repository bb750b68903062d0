/*
 * Data callback for MainFragment that casts the payload to AppResponse before calling
 * handleConfig, which ignores it; a non-null payload of any other type throws ClassCastException.
 */
package unnamed;

import com.alvezo.app.main.MainFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class MainFragmentConfigListener implements OnReceivedDataListener {
    final MainFragment fragment;

    public MainFragmentConfigListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object res) {
        handleConfig((AppResponse) res);
    }

    public void handleConfig(AppResponse res) {
    }

}
