/*
 * Copies an order detail response into the order detail fragment. On success it stores the detail
 * object, derives the display strings, and fills the fragment's id fields and its
 * singleOrderPayArgs bundle. It then draws the screen through callRenderOrderDetail. The pay value
 * is stored through setPrice before the render call reads it back with getPrice, so that order
 * matters. A null or unsuccessful response leaves the fragment unchanged.
 */
package unnamed;

import com.alvezo.app.common.BallType;
import com.alvezo.app.mine.OrderDetailFragment;
import com.alvezo.app.model.response.appoint.AppointOrderDetailResponse;
import com.elvitor.framework.network.OnReceivedDataListener;

public class OrderDetailDataListener implements OnReceivedDataListener {
	final OrderDetailFragment fragment;
	public OrderDetailDataListener(final OrderDetailFragment mFragment) {
		fragment = mFragment;
	}
	public void onReceivedData(Object data) {
		// The cast assumes the request returns an AppointOrderDetailResponse; any other type
		// throws ClassCastException.
		applyOrderDetail((AppointOrderDetailResponse)data);
			}
	public void applyOrderDetail(AppointOrderDetailResponse response) {
		if(response != null && response.succeeded()) {
			// Every later line reads through fragment.appointOrderDetail, so this assignment must
			// come first.
			fragment.appointOrderDetail = response.data;
			int gotStatus = fragment.appointOrderDetail.getStatus();
			String shopName = fragment.appointOrderDetail.getShopName();
			// remittance comes from getPrice and goes into mUserPrice and the render call. The
			// value stored with setPrice comes from getPay instead.
			String remittance = fragment.appointOrderDetail.getPrice().toString();
			String ballType = BallType.getName(fragment.appointOrderDetail.getBallType());
			String bookTime = DateUtil.format(fragment.appointOrderDetail.getAppointmentTime(), "yyyy-MM-dd HH:mm");
			String orderNumberNumber = fragment.appointOrderDetail.getOrderNum().toString();
			// The creation time keeps seconds, unlike bookTime above, which stops at minutes.
			String orderNumberDate = DateUtil.format(fragment.appointOrderDetail.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
			String duration = fragment.appointOrderDetail.getDuration()+"小时";
			OrderDetailFragment.setPrice(fragment, fragment.appointOrderDetail.getPay()+"");
			String projectIconUrl = fragment.appointOrderDetail.getTeachUserImg();
			// objectId and appointmentId both take the same appointment id.
			fragment.objectId = fragment.appointOrderDetail.getAppointmentId();
			fragment.appointmentId = fragment.appointOrderDetail.getAppointmentId();
			fragment.teacherId = fragment.appointOrderDetail.getTeachUserId();
			fragment.groundId = fragment.appointOrderDetail.getShopId();
			fragment.orderStatus = gotStatus;
			{
				// orderId is read from the fragment, not the response, so it must be set before
				// this callback runs. mOrderType is fixed at 1 and mUserGender at 0.
				// mUserHeaderUrl and mGroundUrl both carry the teacher image.
				fragment.singleOrderPayArgs.putInt("mOrderId",fragment.orderId);
				fragment.singleOrderPayArgs.putInt("mOrderType",1);
				fragment.singleOrderPayArgs.putString("mUserPrice",remittance);
				fragment.singleOrderPayArgs.putInt("mUserGender",0);
				fragment.singleOrderPayArgs.putInt("mUserId",fragment.teacherId);
				fragment.singleOrderPayArgs.putInt("mGroundId",fragment.groundId);
				fragment.singleOrderPayArgs.putString("mOrderNumber",orderNumberNumber);
				fragment.singleOrderPayArgs.putString("mUserHeaderUrl",fragment.appointOrderDetail.getTeachUserImg());
				fragment.singleOrderPayArgs.putString("mGroundUrl",projectIconUrl);
				fragment.singleOrderPayArgs.putString("mGroundName",shopName);
				fragment.singleOrderPayArgs.putString("mUserName",fragment.appointOrderDetail.getTeachUserName());
				fragment.singleOrderPayArgs.putString("mTimeStr",bookTime);
				fragment.singleOrderPayArgs.putString("mProjectName",BallType.getName( fragment.appointOrderDetail.getBallType()));
			}
			// Arguments are positional, so their order must match the render method's parameters.
			OrderDetailFragment.callRenderOrderDetail(fragment, gotStatus, shopName, remittance, ballType, bookTime, orderNumberNumber, projectIconUrl, orderNumberDate, duration, OrderDetailFragment.getPrice(fragment));
			// The name and id get fixed text prefixes. String concatenation shows a null value as
			// "null".
			fragment.teacherNameTV.setText("陪练："+ fragment.appointOrderDetail.getTeachUserName());
			fragment.teacherNickTV.setText("球球号："+fragment.appointOrderDetail.getTeachUserId());
		}
	}
}
