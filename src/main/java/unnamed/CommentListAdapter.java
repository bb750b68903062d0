/*
 * Feeds a list view with comment rows, each showing the commenter's name, the comment text colored
 * by its source, a relative or absolute time, an avatar loaded asynchronously, and an optional
 * reply target. Rows are recycled through a holder kept in the view tag, so every field is set
 * again on each bind. The list is held by reference and setComments only swaps it, so a redraw
 * needs notifyDataSetChanged afterwards.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.model.response.circle.UserStateCommentModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {

    List<UserStateCommentModel> comments;
    Context context;

    public CommentListAdapter(Context context, List<UserStateCommentModel> comments) {
        super();

        this.context = context;
        this.comments = comments;
        setComments(this.comments);
    }

    public void setComments(List<UserStateCommentModel> comments) {
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows rather than failing before data
        // arrives.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated and its subviews looked up once; a recycled row gets the cached
        // holder back from its tag.
        CommentHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_list, null);
            holder = new CommentHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.ballFriendsNameTv);
            holder.signText = (TextView) convertView.findViewById(R.id.ballFriendsSignTv);
            holder.timeText = (TextView) convertView.findViewById(R.id.commentTimeTv);
            holder.parentText = (TextView) convertView.findViewById(R.id.commentUserTv);
            holder.avatarImage = (RoundedImageView) convertView.findViewById(R.id.ballFriendsImg);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }

        UserStateCommentModel rowModel = comments.get(position);
        holder.nameText.setText(rowModel.getNickname());
        holder.signText.setText(rowModel.getContent());
        // Source 1 shows in dark gray and every other source takes the app bar color; both
        // branches set a color so a recycled row never keeps a stale one.
        if (rowModel.getSource() == 1) {
            holder.signText.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.signText.setTextColor(context.getResources().getColor(R.color.app_action_bar_bg));
        }

        // Stays empty when the creation time is null, which still clears any text left on a
        // recycled row.
        String timeString = "";
        Long cmtime = rowModel.getCreateTime();
        if (cmtime != null) {
            Long diffMillis = DateUtil.diffFromNow(cmtime);
            Long diffMinutes = DateUtil.diffMinutes(diffMillis);

            // Ages over 1440 minutes show a month, day and time; 6 to 1440 minutes show a duration
            // followed by 前, so 90 minutes gives formatDuration(90) + "前"; 5 minutes or less show
            // 刚刚.
            if (diffMinutes > 24 * 60) {
                timeString = DateUtil.format(rowModel.getCreateTime(),
                        "MM月dd日 HH:mm");
            } else if (diffMinutes > 5 && diffMinutes <= 24 * 60) {
                timeString = FormatUtils.formatDuration(diffMinutes) + "前";
            } else {
                timeString = "刚刚";
            }
        }

        holder.timeText.setText(timeString);

        String avatar = rowModel.getSmallAvatar();
        // The small avatar is used when it has non-blank text; otherwise the full avatar URL is
        // loaded.
        if (avatar != null && avatar.trim().length() > 0) {
            ImageLoader.getInstance().displayImage(rowModel.getSmallAvatar(),
                    holder.avatarImage, ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
        } else {
            ImageLoader.getInstance().displayImage(rowModel.getAvatar(),
                    holder.avatarImage, ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
        }

        String parentNickname = rowModel.getParentNickname();
        // A null or empty parent nickname hides the reply prefix; otherwise it reads 回复 plus the
        // nickname and a colon, and visibility is set both ways because rows are recycled.
        if (TextUtils.isEmpty(parentNickname)) {
            holder.parentText.setVisibility(View.GONE);
        } else {
            holder.parentText.setText("回复" + parentNickname + ":");
            holder.parentText.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches a row's subviews so a reused row skips findViewById.
     */
    class CommentHolder {
        TextView nameText;
        TextView signText;
        TextView timeText;
        TextView parentText;
        RoundedImageView avatarImage;
    }
}
