/*
 * Applies the ground data reply to the reservation fragment. A successful response is stored along
 * with its data list as tableList; if that list has entries, the price, table name and hour
 * layouts are emptied and showDatePrices rebuilds them. A null or failed response changes nothing.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundReservationFragment;
import com.alvezo.app.model.response.ground.GroundDataResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class GroundReservationDataListener implements OnReceivedDataListener {
    final GroundReservationFragment fragment;
    public GroundReservationDataListener(GroundReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(final Object result) {
        handleData((GroundDataResponse) result);
    }

    public void handleData(final GroundDataResponse response) {
        if (response != null && response.succeeded()) {
            fragment.groundDataResponse = response;
            fragment.tableList = fragment.groundDataResponse.data;
            // With an empty or null list, tableList is still replaced, but the old views stay on
            // screen.
            if (fragment.tableList != null && fragment.tableList.size() > 0) {
                fragment.priceLayout.removeAllViews();
                fragment.tableNameLayout.removeAllViews();
                fragment.hourLayout.removeAllViews();
                GroundReservationFragment.showDatePrices(fragment);
            }
        }
    }
}
