/*
 * Handles the reply to a ground order request. On success it copies the new order's id and number
 * into the fragment and then runs the fragment's success notification; otherwise it shows a
 * message dialog.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundReservationFragment;
import com.alvezo.app.model.response.ground.MakeGroundOrderResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class GroundOrderDataListener implements OnReceivedDataListener {

    final GroundReservationFragment fragment;

    public GroundOrderDataListener(GroundReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object result) {
        // A result of any other type throws ClassCastException here, while a null result passes
        // the cast and reaches the failure branch.
        handleOrderResponse((MakeGroundOrderResponse) result);
    }

    public void handleOrderResponse(final MakeGroundOrderResponse model) {
        if (model != null && model.succeeded()) {

            fragment.orderId = model.data.getOrderId();
            fragment.orderNum = model.data.getOrderNum();

            GroundReservationFragment.createReservationSuccessNotify(fragment);
        } else {
            // On failure, the message from the response, if any, is shown in a dialog.
            DialogUtil.showMessage(model != null ? model.getMessage() : "亲~  下单失败了，再试一下吧!", fragment.getActivity());
        }
    }

}
