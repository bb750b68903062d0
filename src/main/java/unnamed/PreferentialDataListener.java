/*
 * Removes the preferential fragment once its request returns, whatever the response says, since
 * handleRemove never reads the response.
 */
package unnamed;

import com.alvezo.app.model.response.base.BaseResponse;
import com.alvezo.app.Reservation.PreferentialFragment;
import com.elvitor.framework.network.OnReceivedDataListener;

public class PreferentialDataListener implements OnReceivedDataListener {
    final PreferentialFragment fragment;

    public PreferentialDataListener(PreferentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        // A result of any other type throws ClassCastException before the removal.
        handleRemove((BaseResponse) result);
    }

    public void handleRemove(BaseResponse response) {
        fragment.remove();
    }
}
