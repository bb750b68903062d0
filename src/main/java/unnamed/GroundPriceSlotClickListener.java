/*
 * Toggles one hour slot in the ground price grid. The clicked view's two tags give the table index
 * and the hour index in that table's hourPrices, and an order model is built from them.
 * Deselecting removes the matching selected order unless that would split the selection. Selecting
 * adds the order only if it is on the same table and row as the existing selection and next to a
 * selected hour. The fragment's selected orders, the slot's checked flag and the cell background
 * change together, and the price is recomputed after each accepted change.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.alvezo.app.R;
import com.alvezo.app.Reservation.GroundReservationFragment;
import com.alvezo.app.model.request.ground.TableOrderModel;

public class GroundPriceSlotClickListener implements View.OnClickListener {
    final GroundReservationFragment fragment;

    public GroundPriceSlotClickListener(GroundReservationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both tags must have been set as Integers on the cell; a missing tag yields null and the
        // unboxing throws.
        final int tableIndex = (Integer) view.getTag(R.id.tag_first);
        final int hourIndex = (Integer) view.getTag(R.id.tag_second);

        TableOrderModel order = new TableOrderModel();
        order.setHourType(fragment.tableList.get(tableIndex).getHourPrices().get(hourIndex).getHourType());
        order.setRowId(fragment.tableList.get(tableIndex).getRowId());
        order.setTableId(fragment.tableList.get(tableIndex).getTableId());
        // intValue truncates the price, so any fractional part is dropped.
        order.setPrice(fragment.tableList.get(tableIndex).getHourPrices().get(hourIndex).getPrice().intValue());
        order.setName(fragment.tableList.get(tableIndex).getName());

        if (fragment.tableList.get(tableIndex).getHourPrices().get(hourIndex).isChecked()) {
            // an hour may only be deselected if it does not split the selected hours in two
            for (int j = 0; j < GroundReservationFragment.getSelectedOrders(fragment).size(); j++) {
                final TableOrderModel mOrder = GroundReservationFragment.getSelectedOrders(fragment).get(j);
                if (mOrder.getHourType() == order.getHourType()) {
                    // For the order with this hour, the two scans below look for selected
                    // neighbours on each side. With 3, 4 and 5 selected, removing 4 finds both 3
                    // and 5 and is refused, while removing 5 finds only 4 and goes ahead.
                    boolean isUpToDate = false;
                    for (int k = 0; k < GroundReservationFragment.getSelectedOrders(fragment).size(); k++) {
                        if ((order.getHourType() - 1) == GroundReservationFragment.getSelectedOrders(fragment).get(k).getHourType()) {
                            isUpToDate = true;
                        }
                    }
                    boolean isFollowedByDate = false;
                    for (int k = 0; k < GroundReservationFragment.getSelectedOrders(fragment).size(); k++) {
                        if ((order.getHourType() + 1) == GroundReservationFragment.getSelectedOrders(fragment).get(k).getHourType()) {
                            isFollowedByDate = true;
                        }
                    }
                    if (isUpToDate && isFollowedByDate) {
                        ToastUtils.show(fragment.getActivity(),
                                "\u4eb2~  \u65f6\u95f4\u5fc5\u987b\u662f\u8fde\u7eed\u7684\u54e6\uff01");
                        return;
                    }
                    // The cell's child position is its hourType minus the table's first hourType:
                    // with a first hour of 9 and a selected hour of 12 it is child 3 of the
                    // table's row in priceLayout.
                    final int index = mOrder.getHourType() - fragment.tableList.get(tableIndex).getHourPrices().get(0).getHourType();
                    ((LinearLayout) (fragment.priceLayout.getChildAt(tableIndex))).getChildAt(index).setBackgroundResource(R.drawable.shape_ground_tv_bg);
                    fragment.tableList.get(tableIndex).getHourPrices().get(hourIndex).setIsChecked(false);
                    GroundReservationFragment.getSelectedOrders(fragment).remove(mOrder);
                    // Stepping back keeps the loop on the element that moved into the removed
                    // slot.
                    j--;
                }
            }
            GroundReservationFragment.computePrice(fragment);
        } else {
            // With no selection yet, any slot is accepted without the table or adjacency checks.
            if (GroundReservationFragment.getSelectedOrders(fragment) != null
                    && GroundReservationFragment.getSelectedOrders(fragment).size() > 0) {
                // Only the first order is compared, because every order this path adds has passed
                // the same table and row check.
                final TableOrderModel first = GroundReservationFragment.getSelectedOrders(fragment)
                        .get(0);
                if (first.getTableId() == order.getTableId() && first.getRowId() == order.getRowId()) {
                } else {
                    ToastUtils.show(fragment.getActivity(),
                            "\u4eb2~  \u8bf7\u9009\u62e9\u540c\u4e00\u4e2a\u7403\u53f0\u54e6\uff01");
                    return;
                }

                final TableOrderModel last = GroundReservationFragment.getSelectedOrders(fragment)
                        .get(GroundReservationFragment.getSelectedOrders(fragment).size() - 1);

                // The new hour must sit next to one of the selected hours, whatever the insertion
                // order. With 3 then 4 selected, 2 and 5 are accepted and 6 is refused.
                boolean isAdjacent = false;
                for (int k = 0; k < GroundReservationFragment.getSelectedOrders(fragment).size(); k++) {
                    if (Math.abs(order.getHourType() - GroundReservationFragment.getSelectedOrders(fragment).get(k).getHourType()) == 1) {
                        isAdjacent = true;
                    }
                }
                if (!isAdjacent) {
                    ToastUtils.show(fragment.getActivity(),
                            "\u4eb2~ \u8bf7\u9009\u62e9\u8fde\u7eed\u7684\u65f6\u95f4\u54e6\uff01");
                    return;
                }
            }

            // The cell, the checked flag and the selected list are updated together, so a later
            // click on this cell takes the deselect branch.
            view.setBackgroundResource(R.drawable.shape_ground_price_selected_btn);
            fragment.tableList.get(tableIndex).getHourPrices().get(hourIndex).setIsChecked(true);
            GroundReservationFragment.getSelectedOrders(fragment).add(order);
            GroundReservationFragment.computePrice(fragment);
        }

    }
}
