/*
 * Adapter that feeds the order center list. getView recycles row views through a ViewHolder kept
 * in each view's tag. It fills each row from an OrderCenterModel in one of two layouts, chosen by
 * the order's type. It also wires the row's two buttons to listeners that carry the row position
 * back to orderClickListener or completeClickListener. setOrders only swaps the list reference, so
 * the caller must refresh the adapter afterwards.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.common.BallType;
import com.alvezo.app.common.OrderStatus;
import com.alvezo.app.model.response.mine.OrderCenterModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
	Context context;
	/**
	 * The list is shared by reference with whoever passed it in, so changes made elsewhere appear
	 * on the next getView.
	 */
	List<OrderCenterModel> orders;
	/**
	 * Called with the row position when a row's order button is tapped.
	 */
	AppointmentAcceptCallback orderClickListener;
	/**
	 * Called with the row position when a row's complete button is tapped.
	 */
	AppointmentAcceptCallback completeClickListener;

	public OrderListAdapter(Context context, List<OrderCenterModel> orders, AppointmentAcceptCallback orderClickListener, AppointmentAcceptCallback completeClickListener) {
		this.context = context;
		this.orders = orders;
		this.orderClickListener = orderClickListener;
		this.completeClickListener = completeClickListener;
	}

	public void setOrders(List<OrderCenterModel> orders) {
		this.orders = orders;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list view never calls getItem or getView on it.
		if (this.orders != null && this.orders.size() > 0) {
			return this.orders.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return this.orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled view already carries its holder in the tag, so the findViewById lookups run
		// once per inflated row.
		if (convertView == null) {
			// Inflating with a null parent means the layout's root parameters from the XML are not
			// applied.
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_order_center_list, null);
			holder = new ViewHolder();
			holder.nameText = (TextView) convertView.findViewById(R.id.orderNameTv);
			holder.statusText = (TextView) convertView.findViewById(R.id.orderStatusTv);
			holder.projectText = (TextView) convertView.findViewById(R.id.orderProjectTv);
			holder.timeText = (TextView) convertView.findViewById(R.id.orderTimeTv);
			holder.addressText = (TextView) convertView.findViewById(R.id.orderAddressTv);
			holder.priceText = (TextView) convertView.findViewById(R.id.orderPriceTv);
			holder.projectLabel = (TextView) convertView.findViewById(R.id.tv1);
			holder.timeLabel = (TextView) convertView.findViewById(R.id.tv2);
			holder.addressLabel = (TextView) convertView.findViewById(R.id.tv3);
			holder.shopImage = (ImageView) convertView.findViewById(R.id.orderImg);
			holder.orderButton = (Button) convertView.findViewById(R.id.orderBtn);
			holder.completeButton = (Button) convertView.findViewById(R.id.completeBtn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A null entry in the list leaves the recycled view showing its previous contents.
		OrderCenterModel appointment = this.orders.get(position);

		if (null != appointment) {
			String status = null;
			String tableName = null;
			String pay = null;
			String time = null;
			String address = null;
			String image = null;

			// Type 1 rows come from shop fields. Every other type comes from the ball type and the
			// teach-user fields, with different label and button texts.
			if (appointment.getType() == 1) {
				tableName = appointment.getShopName();

				// The table name goes into the project text, while the shop name becomes the row
				// title.
				status = appointment.getTableName();

				pay = appointment.getPay().toString();

				time = DateUtil.format(appointment.getBookingDate(), "yyyy-MM-dd") + "  " + appointment.getBookingTime();
				address = appointment.getShopAddress();

				image = appointment.getShopImg();

				holder.projectLabel.setText("预定项目：");
				holder.timeLabel.setText("预定时间：");
				holder.addressLabel.setText("地址：");

				holder.orderButton.setText("查看场馆");
			} else {
				// The title is the ball type name followed by a fixed suffix.
				tableName = BallType.getName(appointment.getBallType()) + "陪练";

				status = appointment.getTeachUserName();

				pay = appointment.getPay().toString();

				time = DateUtil.format(appointment.getBookingDate(), "yyyy-MM-dd") + "  " + appointment.getBookingTime();
				address = appointment.getAppointmentBallShopAddress();

				image = appointment.getSmallAvatar();

				// A missing or blank small avatar falls back to the teach user's image.
				if (image == null || image.trim().length() == 0) {
					image = appointment.getTeachUserImg();
				}

				holder.projectLabel.setText("陪练：");
				holder.timeLabel.setText("时间：");
				holder.addressLabel.setText("陪练地址：");

				holder.orderButton.setText("联系TA");
			}

			// Only status 7 shows the complete button. Other statuses hide it, so a recycled row
			// never keeps a stale button.
			if (appointment.getStatus() == 7) {
				holder.completeButton.setVisibility(View.VISIBLE);
				// A new listener is set on each bind, so the recycled button always reports the
				// current position.
				holder.completeButton.setOnClickListener(new OrderCompleteButtonListener(this, position));
			} else {
				holder.completeButton.setVisibility(View.GONE);
			}

			holder.orderButton.setOnClickListener(new OrderDetailButtonListener(this, position));

			// Each null text is replaced by an empty string, so a recycled row never shows the
			// previous order's value.
			if (null != tableName) {
				holder.nameText.setText(tableName);
			} else {
				holder.nameText.setText("");
			}

			if (null != status) {
				holder.projectText.setText(status);
			} else {
				holder.projectText.setText("");
			}

			if (null != address) {
				holder.addressText.setText(address);
			} else {
				holder.addressText.setText("");
			}

			if (null != pay) {
				holder.priceText.setText("￥" + pay);
			} else {
				holder.priceText.setText("");
			}

			if (null != time) {
				holder.timeText.setText(time);
			} else {
				holder.timeText.setText("");
			}

			// With a null status, the status text is left untouched and may still show a recycled
			// row's value.
			if (appointment.getStatus() != null) {
				holder.statusText.setText(OrderStatus.getName(appointment.getStatus()));
			}


			// The image loader is handed the chosen URL, which may be null, together with the
			// shared display options and listeners.
			ImageLoader.getInstance().displayImage(image, holder.shopImage, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);


		}
		return convertView;
	}

	/**
	 * Holds a row's views so that a recycled view skips the lookups.
	 */
	class ViewHolder {
		TextView nameText;
		TextView statusText;
		TextView projectText;
		TextView timeText;
		TextView addressText;
		TextView priceText;
		Button orderButton;
		Button completeButton;
		TextView projectLabel;
		TextView timeLabel;
		TextView addressLabel;
		ImageView shopImage;
	}
}
