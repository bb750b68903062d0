/*
 * Binds appointment models to recycled list rows and gives rows with status 6 a clickable accept
 * button that reports its position to the callback. Rows are reused through a ViewHolder kept in
 * the view tag, so child lookups happen once per inflated row. The adapter reads the list it was
 * handed directly, and setItems only swaps the reference, so the caller must still make the list
 * view refresh.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.common.BallType;
import com.alvezo.app.model.response.message.AppointmentPersonalListModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AppointmentPersonalAdapter extends BaseAdapter {

    Context context;
    /**
     * May be null, which gives a count of 0; getItem and getView expect a position inside it.
     */
    List<AppointmentPersonalListModel> items;
    /**
     * Receives the row position when an enabled accept button is tapped.
     */
    AppointmentAcceptCallback listener;

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    static class ViewHolder {

        ImageView icon;
        TextView projectName;
        TextView groundName;
        TextView time;
        TextView distance;
        TextView actionButton;

        private ViewHolder() {
        }

    }

    public AppointmentPersonalAdapter(Context context, List<AppointmentPersonalListModel> items, AppointmentAcceptCallback listener) {
        this.context = context;
        this.listener = listener;
        setItems(items);
    }

    public void setItems(List<AppointmentPersonalListModel> items) {
        this.items = items;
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
        // Ids are positions, so they are not stable when the list changes.
        return (long)position;
    }

    @Override
    @TargetApi(16)
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout parameters from the XML are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appointment_personal_list, null);
            holder = new ViewHolder();
            holder.icon = (ImageView)convertView.findViewById(R.id.ballFriendsImg);
            holder.projectName = (TextView)convertView.findViewById(R.id.projectNameTv);
            holder.groundName = (TextView)convertView.findViewById(R.id.groundNameTv);
            holder.time = (TextView)convertView.findViewById(R.id.timeTv);
            holder.distance = (TextView)convertView.findViewById(R.id.distanceTv);
            holder.actionButton = (TextView)convertView.findViewById(R.id.qiangdanBtn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        AppointmentPersonalListModel item = items.get(position);
        String avatarUrl = item.getSmallAvatar();
        // Falls back to the issue avatar when the small one is null or only spaces.
        if (avatarUrl == null || avatarUrl.trim().length() == 0)
            avatarUrl = item.getIssueAvatar();
        ImageLoader.getInstance().displayImage(avatarUrl, holder.icon, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        // Type, distance, issue type and status are unboxed with intValue, so each must be
        // non-null.
        holder.projectName.setText(BallType.getName(item.getType().intValue()));
        // StringBuilder turns a null shop name into the text null.
        holder.groundName.setText((new StringBuilder()).append(item.getShopName()).toString());
        // Shows the formatted time to the second, two spaces, then the duration and a unit suffix.
        holder.time.setText((new StringBuilder()).append(DateUtil.format(item.getAppointmentTime(), "yyyy-MM-dd HH:mm:ss")).append("  ").append(item.getDuration()).append("\u5C0F\u65F6").toString());
        holder.distance.setText(FormatUtils.formatDistance(item.getDistance().intValue()));
        // Issue type 1 hides the button; other types show it.
        if (item.getIssueType().intValue() == 1) {
            // Only visibility changes here; the text and listener left by a recycled row stay but
            // are hidden.
            holder.actionButton.setVisibility(View.GONE);
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
            // Any status other than 6 gets a grey, non-clickable label without a background; 7 and
            // 3 have their own texts and all other values share one.
            if (item.getStatus().intValue() != 6) {
                if (item.getStatus().intValue() == 7)
                    holder.actionButton.setText("\u5DF2\u62D2\u7EDD");
                else
                if (item.getStatus().intValue() == 3)
                    holder.actionButton.setText("\u5DF2\u63A5\u53D7");
                else
                    holder.actionButton.setText("\u5DF2\u7ED3\u675F");
                holder.actionButton.setTextColor(Color.parseColor("#999999"));
                holder.actionButton.setClickable(false);
                // setBackground exists only from API 16, which the TargetApi annotation covers.
                holder.actionButton.setBackground(null);
            } else {
                holder.actionButton.setText("\u63A5\u53D7");
                holder.actionButton.setTextColor(Color.parseColor("#ffffff"));
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.actionButton.setBackgroundResource(R.drawable.shape_comm_press_btn);
                holder.actionButton.setClickable(true);
                // A fresh listener on each bind makes a recycled button report its current
                // position, not an earlier one.
                holder.actionButton.setOnClickListener(new AppointmentAcceptClickListener(this, position));
            }
        }
        return convertView;
    }

}
