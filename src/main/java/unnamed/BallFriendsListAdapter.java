/*
 * Binds BallFriendsModel entries to rows of item_ballfriends_list for a list view. getView
 * inflates a row only when no recycled view is given, caches its child views in a ViewHolder
 * stored as the row's tag, and then fills each shown field from the model at that position. Each
 * choice below sets its field in both branches, because a recycled row still holds the values of
 * the entry it showed before.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.model.response.ballfriends.BallFriendsModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BallFriendsListAdapter extends BaseAdapter {
    Context context;
    List<BallFriendsModel> models;

    public BallFriendsListAdapter(Context _context, List<BallFriendsModel> _entityList) {
        context = _context;
        models = _entityList;
        setModels(models);
    }

    /**
     * Replaces the list reference only and does not call notifyDataSetChanged, so the list view
     * shows the new entries once the adapter is notified.
     */
    public void setModels(List<BallFriendsModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ballfriends_list, null);
            holder = new ViewHolder();
            holder.ageView = (TextView) convertView.findViewById(R.id.ballFriendsAge);
            holder.nicknameView = (TextView) convertView.findViewById(R.id.ballFriendsNameTv);
            holder.typeView = (TextView) convertView.findViewById(R.id.ballFriendsType);
            holder.signView = (TextView) convertView.findViewById(R.id.ballFriendsSignTv);
            holder.distanceView = (TextView) convertView.findViewById(R.id.ballFriendsDistanceTv);
            holder.avatarView = (ImageView) convertView.findViewById(R.id.ballFriendsImg);
            holder.billiardsView = (ImageView) convertView.findViewById(R.id.iconBilliardsView);
            holder.tennisView = (ImageView) convertView.findViewById(R.id.iconTennisView);
            holder.badmintonView = (ImageView) convertView.findViewById(R.id.icBadmintonView);
            holder.tableTennisView = (ImageView) convertView.findViewById(R.id.iconTableTennisView);
            holder.genderView = (ImageView) convertView.findViewById(R.id.genderView);
            holder.genderLayout = (LinearLayout) convertView.findViewById(R.id.genderLayout);

            // The holder is kept in the tag so later calls with this recycled view skip the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        BallFriendsModel model = models.get(i);

        holder.nicknameView.setText(model.getNickname());
        Long birthday = model.getBirthday();
        // Without a birthday the age field shows 保密 (kept private) instead of a number.
        if (birthday != null) {
            holder.ageView.setText("" + DateUtil.getAge(DateUtil.toDate(birthday)));
        } else {
            holder.ageView.setText("保密");
        }
        // The null check must come first because comparing with 1 unboxes the value. Only 1 gets
        // the male icon and shape_gender1_bg; null or any other value shows the female badge.
        if (model.getGender() != null && model.getGender() == 1) {
            holder.genderLayout.setBackgroundResource(R.drawable.shape_gender1_bg);
            holder.genderView.setImageResource(R.drawable.ic_male_w);
        } else {
            holder.genderView.setImageResource(R.drawable.ic_female_w);
            holder.genderLayout.setBackgroundResource(R.drawable.shape_gender2_bg);
        }
        // Only type 2 shows the 球星 tag. Other types hide it with GONE, so it also takes no space
        // in the row.
        if (model.getType() == 2) {
            holder.typeView.setText("球星");
            holder.typeView.setVisibility(View.VISIBLE);
        } else {
            holder.typeView.setVisibility(View.GONE);
        }
        holder.signView.setText(model.getMood());
        Long lastOnLineTime = model.getLastOnLineTime();
        String lastOnlineText = "";
        // Without a last online time the text stays empty. Otherwise the elapsed time is formatted
        // and suffixed with 前 (ago).
        if (lastOnLineTime != null) {
            lastOnlineText =
                    FormatUtils.formatDuration(DateUtil.getElapsedMillis(DateUtil.toDate(model.getLastOnLineTime())))
                            + "前";
        }
        Double lat = model.getLat() != null ? model.getLat().doubleValue() : null;
        Double lon = model.getLon() != null ? model.getLon().doubleValue() : null;
        // A missing or zero latitude or longitude counts as no location, so only the last online
        // text is shown.
        if (lat == null || lat == 0 || lon == null || lon == 0) {
            holder.distanceView.setText(lastOnlineText);
        } else {

            if(model.getDistance() != null) {
                // The distance is truncated to a whole number and divided by 1000 for km. For
                // example, 2500 gives formatDecimal(2.5f) followed by km|, while anything up to
                // 100, such as 80, shows as 0.1km|.
                float distance = model.getDistance().intValue();
                if(distance<=100f) {
                    holder.distanceView.setText("0.1km|" + lastOnlineText);
                } else {
                    holder.distanceView.setText(KeyboardUtil.formatDecimal(distance/1000f) + "km|" + lastOnlineText);
                }
            } else {
                holder.distanceView.setText(lastOnlineText);
            }
        }
        String smallAvatar = model.getSmallAvatar();

        // A null or blank small avatar falls back to the full avatar URL. Both use the same
        // display options and listeners.
        if (smallAvatar == null
                || smallAvatar.trim().length() <= 0) {
            ImageLoader.getInstance().displayImage(model.getAvatar(),
                    holder.avatarView,
                    ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
        } else {
            ImageLoader.getInstance().displayImage(model.getSmallAvatar(),
                    holder.avatarView,
                    ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
        }


        return convertView;
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    class ViewHolder {
        ImageView avatarView;
        ImageView billiardsView, tennisView, badmintonView,
                tableTennisView;
        ImageView genderView;
        TextView nicknameView;
        TextView ageView;
        TextView typeView;
        TextView signView;
        TextView distanceView;
        LinearLayout genderLayout;
    }

}
