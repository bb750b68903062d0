/*
 * Binds a list of CircleModel posts to recycled row views. getView inflates a row only when none
 * is recycled and caches its child views in a CircleViewHolder tag. It then fills the counts, a
 * relative or dated time, a distance, the like icon and the first image. The award and like areas
 * get new click listeners on each bind, and these report the row position back through the shared
 * listener field.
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
import com.alvezo.app.model.response.circle.CircleModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CircleListAdapter2 extends BaseAdapter{

    Context context;
    List<CircleModel> circleModels;
    /**
     * CircleItemClickListener and CircleZanClickListener read this field at click time, so
     * replacing it redirects clicks on rows already on screen.
     */
    CircleActionListener listener;

    public CircleListAdapter2(Context context, List<CircleModel> circleModels, CircleActionListener listener) {
        this.context = context;
        this.circleModels = circleModels;
        this.listener = listener;
        setCircleModels(this.circleModels);
    }

    /**
     * Only swaps the reference; the list view shows the new data only after notifyDataSetChanged
     * is called.
     */
    public void setCircleModels(List<CircleModel> circleModels) {
        this.circleModels = circleModels;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return circleModels == null ? 0 : circleModels.size();
    }

    @Override
    public Object getItem(int position) {
        return circleModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift when items are inserted or removed.
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleViewHolder holder = null;
        // Recycled rows reuse the holder from their tag, so every view below must be reset on each
        // bind or it keeps the previous item's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_dongtai_detail_list, null);
            holder = new CircleViewHolder();
            holder.contentText = (TextView) convertView
                    .findViewById(R.id.ballFriendsSignTv);
            holder.timeText = (TextView) convertView.findViewById(R.id.releaseTime);
            holder.commentCountText = (TextView) convertView.findViewById(R.id.msgCountTv);
            holder.zanCountText = (TextView) convertView.findViewById(R.id.zanCountTv);
            holder.moneyCountText = (TextView) convertView.findViewById(R.id.moneyCountTv);
            holder.distanceText = (TextView) convertView.findViewById(R.id.ballFriendsDistanceTv);
            holder.zanImage = (ImageView) convertView.findViewById(R.id.zanImg);
            holder.circleImage = (ImageView) convertView.findViewById(R.id.circleImgView);
            holder.moneyLayout = (LinearLayout) convertView.findViewById(R.id.moneyLayout);
            holder.zanLayout = (LinearLayout) convertView.findViewById(R.id.zanLayout);
            convertView.setTag(holder);
        } else {
            holder = (CircleViewHolder) convertView.getTag();
        }
        CircleModel model = circleModels.get(position);
        holder.contentText.setText(model.getContent());
        holder.commentCountText.setText(""+ CountFormatter.format(model.getCommentCount()));
        holder.zanCountText.setText(""+CountFormatter.format(model.getLikeCount()));
        holder.moneyCountText.setText(""+CountFormatter.format(model.getAwardCount()));

        Long minutes = null;
        String createdAgo = "";
        // A null create time leaves the text empty; otherwise the value is compared with 60 * 24 =
        // 1440, so 90 goes through formatDuration and gets the suffix 前.
        if(model.getCreateTime() != null) {
            minutes = DateUtil.getElapsedMillis(DateUtil.toDate(model.getCreateTime()));
            // Less than a day ago shows the elapsed time, otherwise the date
            if (minutes < 60 * 24) {
                createdAgo = FormatUtils.formatDuration(minutes) + "前";
            }
            else {
                createdAgo = DateUtil.format(model.getCreateTime(), "yyyy-MM-dd");
            }
        }
        holder.timeText.setText(createdAgo);
        Double lat = model.getLat();
        Double lon = model.getLon();
        // The null checks run before the comparisons with 0, which unbox the Doubles; a missing or
        // zero coordinate, or a missing distance, blanks the text.
        if(lat == null || lat == 0 || lon == null || lon == 0) {
            holder.distanceText.setText("");
        }
        else {
            if(model.getDistance() != null) {
                // The distance is truncated to a whole number. Up to 100 shows a fixed 0.1km;
                // above that it is divided by 1000, so 1534 becomes 1.534 before formatDecimal.
                float distance = model.getDistance().intValue();
                if (distance <= 100) {
                    holder.distanceText.setText("0.1km");
                } else {
                    float km = distance / 1000;
                    holder.distanceText
                            .setText(KeyboardUtil.formatDecimal(km) + "km");
                }
            }
            else{
                holder.distanceText.setText("");
            }
        }
        // Only a like status of exactly 1 shows the liked icon.
        if(model.getLikeStatus() == 1) {
            holder.zanImage.setImageResource(R.drawable.ic_liked);
        }
        else {
            holder.zanImage.setImageResource(R.drawable.ic_likeduser);
        }
        // Visibility is set in both branches because a recycled row may still show an earlier
        // item's image; only the first URL is loaded.
        if(model.getImgUrls() != null && !model.getImgUrls().isEmpty()) {
            holder.circleImage.setVisibility(View.VISIBLE);
            String smallImgUrl = model.getImgUrls().get(0);
            ImageLoader.getInstance().displayImage(smallImgUrl, holder.circleImage, ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        }
        else {
            holder.circleImage.setVisibility(View.GONE);
        }

        // New listeners on each bind carry this row's position, not that of the item the view
        // showed last.
        holder.moneyLayout.setOnClickListener(new CircleItemClickListener(this, position));
        holder.zanLayout.setOnClickListener(new CircleZanClickListener(this, position));

        return convertView;
    }
    /**
     * Stored as the row's tag, so findViewById runs only when a row is inflated.
     */
    class CircleViewHolder {
        TextView contentText;
        TextView timeText;
        TextView commentCountText;
        TextView zanCountText;
        TextView moneyCountText;
        TextView distanceText;
        ImageView zanImage;
        ImageView circleImage;
        LinearLayout moneyLayout;
        LinearLayout zanLayout;
    }
}
