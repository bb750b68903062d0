/*
 * Handles the outcome of the ground reservation payment step. A selection is passed to the
 * fragment unfiltered; a cancellation opens a confirm dialog and records the first unpaid order as
 * the one to pay.
 */
package unnamed;

import com.alvezo.app.Reservation.GroundReservationFragment;
import com.elvitor.framework.app.BaseFragment;

public class GroundReservationPayCallback implements BaseFragment.SelectListener {
    final GroundReservationFragment fragment;
    public GroundReservationPayCallback(GroundReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Object data) {
        fragment.notifySelected(data);
    }

    @Override
    public void onCanceled() {
        DialogUtil.showConfirmDialog("\u4eb2~ \u60a8\u6709\u672a\u652f\u4ed8\u7684\u8ba2\u5355\u54e6\uff01",
                "\u53bb\u652f\u4ed8",
                "\u6211\u77e5\u9053\u4e86",
                fragment.getActivity(),
                new GroundReservationUnpaidDialogListener(this));
        // Index 0 needs at least one unpaid order; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        GroundReservationFragment.setUnpaidOrder(fragment, GroundReservationFragment.getUnpaidOrders(fragment)[0]);
    }
}
