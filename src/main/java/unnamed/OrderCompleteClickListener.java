/*
 * Reacts to a row's complete request by showing a confirm dialog that asks whether the order is
 * really finished. Confirming continues through CompleteDialogListener with the row position.
 */
package unnamed;

import com.alvezo.app.mine.OrderCenterFragment;

public class OrderCompleteClickListener implements AppointmentAcceptCallback {
    final OrderCenterFragment fragment;

    public OrderCompleteClickListener(OrderCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        DialogUtil.showConfirmDialog("确定您已经完成了该订单吗？", "确定", "取消", this.fragment.getActivity(), new CompleteDialogListener(this, position));
    }


}
