/*
 * Supplies list rows for reception users and reuses row views through a ViewHolder kept in each
 * row's tag. getView fills the name, age, coach label, gender styling, price, distance, order
 * count, ball type icons and avatar from the model at that position. Each field is set on both
 * branches so recycled rows keep no stale values. setUsers swaps the backing list and triggers a
 * redraw.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.model.response.appoint.ReceptUserModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class ReceptUserAdapter extends BaseAdapter {
  Context context;
  /**
   * Must not be null, because getCount and getView read it directly.
   */
  List<ReceptUserModel> users;

  public ReceptUserAdapter(Context paramContext, List<ReceptUserModel> paramList) {
    this.context = paramContext;
    this.users = paramList;
  }

  public void setUsers(List<ReceptUserModel> users) {
    this.users = users;
    // Makes the list view ask for the count and rows again from the new list.
    notifyDataSetChanged();
  }

  public int getCount() {
    return this.users.size();
  }

  public Object getItem(int position) {
    return this.users.get(position);
  }

  public long getItemId(int position) {
    // The id is just the position, so ids are not stable across setUsers.
    return position;
  }

  @TargetApi(21)
  public View getView(int position, View convertView, ViewGroup parent) {
    View viewInternal = convertView;

    ViewHolder holder;
    // Only a new row is inflated and has its child views looked up. A recycled row takes its
    // holder from the tag set here.
    if (viewInternal == null) {
      viewInternal = LayoutInflater.from(this.context).inflate(R.layout.item_recept_user_list, null);
      holder = new ViewHolder();
      holder.ageText = (TextView) viewInternal.findViewById(R.id.ballFriendsAge);
      holder.nameText = (TextView) viewInternal.findViewById(R.id.ballFriendsNameTv);
      holder.typeText = (TextView) viewInternal.findViewById(R.id.ballFriendsType);
      holder.priceText = (TextView) viewInternal.findViewById(R.id.receptUserPrice);
      holder.distanceText = (TextView) viewInternal.findViewById(R.id.ballFriendsDistanceTv);
      holder.avatarView = (RoundedImageView) viewInternal.findViewById(R.id.ballFriendsImg);
      holder.orderCountText = (TextView) viewInternal.findViewById(R.id.receptCountTv);
      holder.genderIcon = (ImageView) viewInternal.findViewById(R.id.genderView);
      holder.genderLayout = (LinearLayout) viewInternal.findViewById(R.id.genderLayout);
      holder.ballTypesLayout = (LinearLayout) viewInternal.findViewById(R.id.qiusLayout);
      viewInternal.setTag(holder);
    } else {
      holder = (ViewHolder) viewInternal.getTag();
    }

    ReceptUserModel user = this.users.get(position);
    // A null or empty nickname shows a fixed placeholder name instead.
    if (user.getNickname() != null && user.getNickname().length() > 0) {
      holder.nameText.setText(user.getNickname());
    } else {
      holder.nameText.setText("球球用户");
    }

    Long milliValue = user.getBirthday();
    // Birthday is held in milliseconds and converted to a Date before DateUtil computes the age. A
    // null birthday shows fixed text.
    if (milliValue != null) {
      holder.ageText.setText("" + DateUtil.getAge(DateUtil.toDate(milliValue)));
    } else {
      holder.ageText.setText("保密");
    }

    // Only type 2 shows the label. Other types hide it so a recycled row does not keep it.
    if (user.getType() == 2) {
      holder.typeText.setText("教练");
      holder.typeText.setVisibility(View.VISIBLE);
    } else {
      holder.typeText.setVisibility(View.GONE);
    }

    // Only gender 1 gets the first background and icon. A null gender or any other value gets the
    // second pair.
    if (user.getGender() != null && user.getGender() == 1) {
      holder.genderLayout.setBackgroundResource(R.drawable.shape_gender1_bg);
      holder.genderIcon.setImageResource(R.drawable.ic_male_w);
    } else {
      holder.genderIcon.setImageResource(R.drawable.ic_female_w);
      holder.genderLayout.setBackgroundResource(R.drawable.shape_gender2_bg);
    }

    holder.priceText.setText(user.getPrice() + "元");

    if (user.getDistance() != null) {
      holder.distanceText.setText(FormatUtils.formatDistance(user.getDistance()));
    } else {
      holder.distanceText.setText("未知");
    }

    holder.orderCountText.setText("接单" + user.getOrderNum() + "次");

    // This rebuilds the icon row on every bind, because a recycled row still holds the previous
    // user's icons.
    addBallTypeIcons(user.getBallType(), holder.ballTypesLayout);

    // The avatar loads asynchronously into the holder's image view using the shared options and
    // listeners from ImageLoaderConfig.
    ImageLoader.getInstance().displayImage(
        user.getAvatar(),
        holder.avatarView,
        ImageLoaderConfig.ballFriend,
        ImageLoaderConfig.smallImageLoadingListener,
        ImageLoaderConfig.imgProgressListener);

    return viewInternal;
  }

  private void addBallTypeIcons(List<Integer> ballTypes, LinearLayout linearLayout) {
    // Clearing first keeps icons from accumulating across rebinds. A null or empty list leaves the
    // row empty.
    linearLayout.removeAllViews();
    if (ballTypes != null && ballTypes.size() > 0) {
      for (int ball : ballTypes) {
        ImageView img = new ImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is in raw pixels, not density-scaled units.
        lp.leftMargin = 10;
        img.setLayoutParams(lp);
        // Values 1 to 4 choose an icon; for example, [2, 3] adds the badminton icon and then the
        // tennis icon. Any other value still adds an ImageView with no image but with its margin.
        if (ball == 1) {
          img.setImageResource(R.drawable.ic_billiards_ch);
        } else if (ball == 2) {
          img.setImageResource(R.drawable.ic_badminton_ch);
        } else if (ball == 3) {
          img.setImageResource(R.drawable.ic_tennis_ch);
        } else if (ball == 4) {
          img.setImageResource(R.drawable.ic_tabletennis_ch);
        }
        linearLayout.addView(img);
      }
    }
  }

  class ViewHolder {
    RoundedImageView avatarView;
    TextView ageText;
    ImageView genderIcon;
    TextView nameText;
    TextView typeText;
    TextView priceText;
    TextView distanceText;
    TextView orderCountText;
    LinearLayout genderLayout;
    LinearLayout ballTypesLayout;
  }
}
