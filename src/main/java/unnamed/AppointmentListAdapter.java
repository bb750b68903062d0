/*
 * Adapter that turns GetAppointmentListModel items into rows showing an avatar, type name, shop,
 * time, distance and an action button. The button's text, style and clickability depend on the
 * item's status and accept status. Rows reuse their child views through a ViewHolder kept as the
 * view tag. Only rows with status 1 or 2 and accept status 1 get a click listener; that
 * AppointmentItemClickListener2 reads items and actionListener from this adapter when the button
 * is clicked.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.common.BallType;
import com.alvezo.app.model.response.appoint.GetAppointmentListModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AppointmentListAdapter extends BaseAdapter {
  Context context;
  /**
   * The list may be null, in which case getCount reports zero. It is held by reference, so outside
   * changes show up after notifyDataSetChanged.
   */
  List<GetAppointmentListModel> items;
  /**
   * Receives onItemClick for tapped action buttons on rows that are still open.
   */
  AppointmentAcceptCallback actionListener;
  /**
   * Compared with each status-3 item's accept user id to tell a booking taken by this user from
   * one taken by someone else.
   */
  Integer currentUserId;

    public AppointmentListAdapter(Context context, List<GetAppointmentListModel> items, AppointmentAcceptCallback callback, Integer userId) {
        this.context = context;
        this.items = items;
      this.actionListener = callback;
      this.currentUserId = userId;
      // Re-assigns the same list and triggers the first notifyDataSetChanged.
      setItems(this.items);
    }

  /**
   * Stores the given reference without copying it, then notifies observers so the list view
   * rebuilds its visible rows.
   */
  public void setItems(List<GetAppointmentListModel> items) {
    this.items = items;
    notifyDataSetChanged();
  }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    /**
     * TargetApi only silences lint for newer-API calls such as setBackground; it adds no runtime
     * version check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

    ViewHolder holder;
    // Child views are inflated and looked up only for a new row; a recycled row takes its holder
    // from the tag, which avoids repeated findViewById calls.
    if (null == convertView) {
      convertView = LayoutInflater.from(context).inflate(
              R.layout.item_appointment_list, null);
      holder = new ViewHolder();

      holder.avatar = (ImageView) convertView.findViewById(R.id.ballFriendsImg);
      holder.projectName = (TextView) convertView.findViewById(R.id.projectNameTv);
      holder.groundName = (TextView) convertView.findViewById(R.id.groundNameTv);
      holder.time = (TextView) convertView.findViewById(R.id.timeTv);
      holder.distance = (TextView) convertView.findViewById(R.id.distanceTv);
      holder.receptButton = (Button) convertView.findViewById(R.id.receptBtn);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    GetAppointmentListModel model = items.get(position);

    String smallAvatar = model.getSmallAvatar();

    // The small avatar is used when it is non-empty; a null or empty value falls back to the issue
    // avatar, so a value of "" uses the issue avatar.
    if (null != smallAvatar && smallAvatar.length() > 0) {
      ImageLoader.getInstance().displayImage(model.getSmallAvatar(), holder.avatar, ImageLoaderConfig.ballFriend,
              ImageLoaderConfig.smallImageLoadingListener,
              ImageLoaderConfig.imgProgressListener);
    } else {
      ImageLoader.getInstance().displayImage(model.getIssueAvatar(), holder.avatar, ImageLoaderConfig.ballFriend,
              ImageLoaderConfig.smallImageLoadingListener,
              ImageLoaderConfig.imgProgressListener);

    }

    holder.projectName.setText(BallType.getName(model.getType()));
    holder.groundName.setText(model.getShopName() + "");
    // The pattern writes a literal :00 in place of minutes, and the duration is appended after two
    // spaces; for example, a duration of 2 ends the text with "2小时".
    holder.time.setText(DateUtil.format(model.getAppointmentTime(), "MM-dd HH:00") + "  " + String.valueOf(model.getDuration()) + "小时");

    // A null distance sets empty text, so a recycled row never keeps the previous item's distance.
    if (null != model.getDistance())
      holder.distance.setText(FormatUtils.formatDistance(model.getDistance()));
    else
      holder.distance.setText("");

    // An open item (status 1 or 2) shows an active button when its accept status is 1 and a grey,
    // non-clickable label otherwise. Every other status gets a grey label.
    if (model.getStatus() == 1 || model.getStatus() == 2) {
      if (model.getAcceptStatus() == 1) {
          holder.receptButton.setText("抢");
          holder.receptButton.setGravity(Gravity.CENTER);
          holder.receptButton.setBackgroundResource(R.drawable.shape_comm_press_btn);
          holder.receptButton.setTextColor(Color.parseColor("#ffffff"));
          // Each branch sets text, colour, size, background and clickability, because a recycled
          // row may still carry the styling of a different status.
          holder.receptButton.setClickable(true);
          holder.receptButton.setTextSize(16);
          // A new listener is made on every bind, so it captures this row's current position
          // rather than the one the recycled view was first built for.
          holder.receptButton.setOnClickListener(new AppointmentItemClickListener2(this, position));
      } else {
          holder.receptButton.setText("已抢\n待筛选");
          holder.receptButton.setBackground(null);
          holder.receptButton.setTextColor(Color.parseColor("#aeaeae"));
          holder.receptButton.setTextSize(14);
          holder.receptButton.setClickable(false);
      }
    } else {
        // For status 3, the label depends on whether getAcceptUserId equals currentUserId, which
        // requires a non-null accept user id. Any status other than 1, 2 or 3 shows the third
        // label.
        if(model.getStatus() == 3 && model.getAcceptUserId().equals(currentUserId)) {
            holder.receptButton.setText("已抢");
        } else if(model.getStatus() == 3 && !model.getAcceptUserId().equals(currentUserId)) {
            holder.receptButton.setText("已被抢");
        } else {
            holder.receptButton.setText("过期");
        }

        holder.receptButton.setClickable(false);
        holder.receptButton.setBackground(null);
        holder.receptButton.setTextColor(Color.parseColor("#aeaeae"));
        holder.receptButton.setTextSize(14);
    }

    return convertView;
    }

  /**
   * Caches one row's child views in the row's tag so that getView can rebind them without looking
   * them up again.
   */
  class ViewHolder {
    ImageView avatar;
    TextView projectName;
    TextView groundName;
    TextView time;
    TextView distance;
    Button receptButton;
  }
}
