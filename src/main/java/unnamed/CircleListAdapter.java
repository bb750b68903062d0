/*
 * List adapter that binds each CircleModel to a row: name, age, gender badge, type tag, content,
 * comment/like/award counts, a distance-and-time line, like icon, avatar and first image. Rows are
 * recycled through a ViewHolder kept in the view's tag, so each bind sets or hides every field
 * again. Money and zan clicks reach the CircleItemListener with the row position, through click
 * listeners created fresh on each bind. setData swaps the list and asks the list view to redraw.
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

public class CircleListAdapter extends BaseAdapter {

    /**
     * Set by the constructor and setData; getView reads it when loading the first image.
     */
    boolean compactMode;
    Context context;
    /**
     * May be null; getCount then reports 0.
     */
    List<CircleModel> items;
    /**
     * Receives money and zan clicks by position. The click listener classes read this field at
     * click time, not at bind time.
     */
    CircleItemListener listener;

    public CircleListAdapter(Context context1, List<CircleModel> list, CircleItemListener circleitemlistener, boolean flag) {
        super();
        // setData at the end reassigns both fields set here and calls notifyDataSetChanged, so the
        // adapter starts with the given list and mode.
        compactMode = false;
        context = context1;
        items = list;
        listener = circleitemlistener;
        compactMode = flag;
        setData(items, compactMode);
    }

    public void setData(List<CircleModel> list, boolean flag) {
        items = list;
        compactMode = flag;
        // The list is held by reference, not copied. Call this after replacing it so the attached
        // list view asks again for the count and rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count;
        if (items == null)
            count = 0;
        else
            count = items.size();
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Expects 0 <= i < getCount(); a null list or an out-of-range i throws.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when setData reorders the list.
        return (long)i;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int i, View view, ViewGroup viewgroup) {
        View localview;
        ViewHolder viewholder;
        // With no recycled row, the code inflates a new one and looks up its child views once,
        // keeping them in a ViewHolder stored as the row's tag.
        if (view == null) {
            localview = LayoutInflater.from(context).inflate(R.layout.item_dongtai_list, null);
            viewholder = new ViewHolder();
            viewholder.ageText = (TextView)localview.findViewById(R.id.ballFriendsAge);
            viewholder.nameText = (TextView)localview.findViewById(R.id.ballFriendsNameTv);
            viewholder.typeText = (TextView)localview.findViewById(R.id.ballFriendsType);
            viewholder.signText = (TextView)localview.findViewById(R.id.ballFriendsSignTv);
            viewholder.msgCountText = (TextView)localview.findViewById(R.id.msgCountTv);
            viewholder.zanCountText = (TextView)localview.findViewById(R.id.zanCountTv);
            viewholder.moneyCountText = (TextView)localview.findViewById(R.id.moneyCountTv);
            viewholder.distanceText = (TextView)localview.findViewById(R.id.ballFriendsDistanceTv);
            viewholder.avatarImage = (ImageView)localview.findViewById(R.id.ballFriendsImg);
            viewholder.billiardsIcon = (ImageView)localview.findViewById(R.id.iconBilliardsView);
            viewholder.tennisIcon = (ImageView)localview.findViewById(R.id.iconTennisView);
            viewholder.zanImage = (ImageView)localview.findViewById(R.id.zanImg);
            viewholder.circleImage = (ImageView)localview.findViewById(R.id.circleImg);
            viewholder.badmintonIcon = (ImageView)localview.findViewById(R.id.icBadmintonView);
            viewholder.tableTennisIcon = (ImageView)localview.findViewById(R.id.iconTableTennisView);
            viewholder.genderImage = (ImageView)localview.findViewById(R.id.genderView);
            viewholder.genderLayout = (LinearLayout)localview.findViewById(R.id.genderLayout);
            viewholder.moneyLayout = (LinearLayout)localview.findViewById(R.id.moneyLayout);
            viewholder.zanLayout = (LinearLayout)localview.findViewById(R.id.zanLayout);
            localview.setTag(viewholder);
        } else {
            localview = view;
            // A recycled row still shows its previous item, which is why every field below is set
            // or hidden again.
            viewholder = (ViewHolder)view.getTag();
        }
        CircleModel circlemodel = items.get(i);
        viewholder.nameText.setText(circlemodel.getNickname());
        Long birthday = circlemodel.getBirthday();
        if (birthday != null) {
            // Age is computed from the birthday millis; a null birthday shows a fixed placeholder
            // text.
            viewholder.ageText.setText("" + DateUtil.getAge(DateUtil.toDate(birthday.longValue())));
        } else {
            viewholder.ageText.setText("\u4FDD\u5BC6");
        }
        // Only gender 1 gets the male icon and shape_gender1_bg; null or any other value gets the
        // female pair.
        if (circlemodel.getGender() == null || circlemodel.getGender().intValue() != 1) {
            viewholder.genderImage.setImageResource(R.drawable.ic_female_w);
            viewholder.genderLayout.setBackgroundResource(R.drawable.shape_gender2_bg);
        } else {
            viewholder.genderLayout.setBackgroundResource(R.drawable.shape_gender1_bg);
            viewholder.genderImage.setImageResource(R.drawable.ic_male_w);
        }
        // Type 2 shows a fixed tag. Other types hide it, which also removes a tag left over from a
        // recycled row.
        if (circlemodel.getType().intValue() == 2) {
            viewholder.typeText.setText("\u7403\u661F");
            viewholder.typeText.setVisibility(View.VISIBLE);
        } else {
            viewholder.typeText.setVisibility(View.GONE);
        }
        viewholder.signText.setText(circlemodel.getContent());
        viewholder.msgCountText.setText("" + CountFormatter.format(circlemodel.getCommentCount()));
        viewholder.zanCountText.setText("" + CountFormatter.format(circlemodel.getLikeCount()));
        viewholder.moneyCountText.setText("" + CountFormatter.format(circlemodel.getAwardCount()));
        Long createTime = circlemodel.getCreateTime();
        // Empty when createTime is null; otherwise it is the elapsed time since creation,
        // formatted by FormatUtils, plus a fixed suffix.
        String timeText = "";
        if (createTime != null) {
            timeText = FormatUtils.formatDuration(Long.valueOf(DateUtil.getElapsedMillis(DateUtil.toDate(createTime.longValue())))) + "\u524D";
        }
        Double lat = circlemodel.getLat() == null ? null : Double.valueOf(circlemodel.getLat().doubleValue());
        Double lon = circlemodel.getLon() == null ? null : Double.valueOf(circlemodel.getLon().doubleValue());
        // A missing coordinate, or one exactly 0.0, counts as no location, so only the time text
        // is shown even if a distance is set.
        if (lat == null || lat.doubleValue() == 0.0D || lon == null || lon.doubleValue() == 0.0D) {
            viewholder.distanceText.setText(timeText);
        } else if (circlemodel.getDistance() != null) {
            // Distance is truncated to an int and compared as a float. A value of 100 or less
            // prints 0.1km: 80 gives "0.1km|" plus the time, while 2500 gives formatDecimal(2.5),
            // then "km|", then the time.
            float f = circlemodel.getDistance().intValue();
            if (f <= 100F)
                viewholder.distanceText.setText((new StringBuilder()).append("0.1km|").append(timeText).toString());
            else
                viewholder.distanceText.setText((new StringBuilder()).append(KeyboardUtil.formatDecimal(f / 1000F)).append("km").append("|").append(timeText).toString());
        } else {
            // Coordinates are present but the distance is null, so only the time text is shown.
            viewholder.distanceText.setText(timeText);
        }
        // likeStatus 1 shows the liked icon; any other value shows ic_likeduser.
        if (circlemodel.getLikeStatus().intValue() == 1)
            viewholder.zanImage.setImageResource(R.drawable.ic_liked);
        else
            viewholder.zanImage.setImageResource(R.drawable.ic_likeduser);
        // A null or blank small avatar URL falls back to the full avatar URL.
        if (circlemodel.getSmallAvatar() == null || circlemodel.getSmallAvatar().trim().length() <= 0)
            ImageLoader.getInstance().displayImage(circlemodel.getAvatar(), viewholder.avatarImage, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        else
            ImageLoader.getInstance().displayImage(circlemodel.getSmallAvatar(), viewholder.avatarImage, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        // Only the first URL is shown, and only when the list holds at least one entry.
        if (circlemodel.getImgUrls() != null && !circlemodel.getImgUrls().isEmpty()) {
            viewholder.circleImage.setVisibility(View.VISIBLE);
            String s2 = circlemodel.getImgUrls().get(0);
            if (compactMode)
                ImageLoader.getInstance().displayImage(s2, viewholder.circleImage, ImageLoaderConfig.options_ground_list, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
            else
                ImageLoader.getInstance().displayImage(s2, viewholder.circleImage, ImageLoaderConfig.options_ground_list, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        } else {
            // Hidden when there are no image URLs, so a recycled row does not keep the previous
            // item's image visible.
            viewholder.circleImage.setVisibility(View.GONE);
        }
        // New listeners on every bind carry the current position i; otherwise a recycled row would
        // report its earlier item's position.
        viewholder.moneyLayout.setOnClickListener(new CircleItemMoneyClickListener(this, i));
        viewholder.zanLayout.setOnClickListener(new CircleItemZanClickListener(this, i));
        return localview;
    }

    /**
     * Holds a row's child views, found once at inflation, so rebinding a recycled row skips
     * findViewById.
     */
    class ViewHolder {

        ImageView avatarImage;
        ImageView billiardsIcon;
        ImageView tennisIcon;
        ImageView badmintonIcon;
        ImageView tableTennisIcon;
        ImageView genderImage;
        ImageView circleImage;
        ImageView zanImage;
        TextView nameText;
        TextView ageText;
        TextView typeText;
        TextView signText;
        TextView distanceText;
        TextView msgCountText;
        TextView zanCountText;
        TextView moneyCountText;
        LinearLayout genderLayout;
        LinearLayout moneyLayout;
        LinearLayout zanLayout;

    }
}
