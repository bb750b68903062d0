/*
 * Handles the ground order detail response for an order detail fragment. It stores the detail on
 * the fragment, copies the shop id and status into fragment fields, fills orderPayArgs for the
 * payment flow, then renders the detail view. Nothing happens unless the response is non-null,
 * succeeded and carries data.
 */
package unnamed;

import com.alvezo.app.common.BallType;
import com.alvezo.app.mine.OrderDetailFragment;
import com.alvezo.app.model.response.ground.GroundOrderDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class GroundOrderDetailDataListener implements OnReceivedDataListener {

    final OrderDetailFragment fragment;

    public GroundOrderDetailDataListener(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedData(Object response) {
        // The cast requires that this listener only receives GroundOrderDetailResponse objects;
        // any other type throws ClassCastException.
        this.handleGroundOrderDetail((GroundOrderDetailResponse) response);
    }

    public void handleGroundOrderDetail(GroundOrderDetailResponse response) {
        if (null != response && response.succeeded() && null != response.data) {
            // Stored first because every later read in this method goes through
            // fragment.groundOrderDetail.
            fragment.groundOrderDetail = response.data;
            int mStatus = fragment.groundOrderDetail.getStatus();


            String mAddress = fragment.groundOrderDetail.getShopName();
            String mOrderPrice = fragment.groundOrderDetail.getPrice().toString();

            String mProjectName = BallType.getName(fragment.groundOrderDetail.getShopType());
            // The booking text is the date as yyyy-MM-dd, one space, then the booking time string
            // as received.
            String mOrderTime = DateUtil.format(fragment.groundOrderDetail.getBookingDate(), "yyyy-MM-dd") + " " + fragment.groundOrderDetail.getBookingTime();


            String mOrderCode = fragment.groundOrderDetail.getOrderNum().toString();
            String mOrderCreateTime = DateUtil.format(fragment.groundOrderDetail.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            String mOrderDuration = fragment.groundOrderDetail.getDuration() + "小时";

            // The pay amount is saved on the fragment as text first, because the render call at
            // the end reads it back through getPrice.
            OrderDetailFragment.setPrice(fragment, "" + fragment.groundOrderDetail.getPay());
            // objectId and groundId both take the shop id.
            fragment.objectId = fragment.groundOrderDetail.getShopId();
            fragment.groundId = fragment.groundOrderDetail.getShopId();
            fragment.orderStatus = mStatus;

            fragment.orderPayArgs.putInt("mOrderId", fragment.orderId);
            // Order type 0 is written for every order handled by this listener.
            fragment.orderPayArgs.putInt("mOrderType", 0);
            fragment.orderPayArgs.putString("mOrderNumber", mOrderCode);
            // intValue drops any fractional part of the price.
            fragment.orderPayArgs.putInt("mUserPrice", fragment.groundOrderDetail.getPrice().intValue());
            fragment.orderPayArgs.putString("mGroundUrl", fragment.groundOrderDetail.getImg());
            fragment.orderPayArgs.putString("mGroundName", mAddress);
            fragment.orderPayArgs.putString("mTimeStr", mOrderTime);
            fragment.orderPayArgs.putString("mProjectName", BallType.getName(fragment.groundOrderDetail.getShopType()));

            // An empty string fills the seventh detail argument.
            OrderDetailFragment.callRenderOrderDetail(fragment, mStatus, mAddress, mOrderPrice, mProjectName, mOrderTime, mOrderCode, "", mOrderCreateTime, mOrderDuration, OrderDetailFragment.getPrice(fragment));

        }
    }
}
