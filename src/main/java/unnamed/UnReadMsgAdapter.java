package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.model.response.circle.UnReadModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class UnReadMsgAdapter extends BaseAdapter {

    List<UnReadModel> models;
    Context context;

    public UnReadMsgAdapter(Context context, List<UnReadModel> models) {
        super();
        this.context = context;
        this.models = models;
        setModels(this.models);
    }

    public void setModels(List<UnReadModel> models) {
        this.models = models;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        UnReadMsgHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_newmsg_list, null);
            holder = new UnReadMsgHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.ballFriendsNameTv);
            holder.avatarImage = (RoundedImageView) convertView.findViewById(R.id.ballFriendsImg);
            holder.myImage = (ImageView) convertView.findViewById(R.id.myImg);
            holder.zanImage = (ImageView) convertView.findViewById(R.id.zanImg);
            holder.contentText = (TextView) convertView.findViewById(R.id.ContentTv);
            holder.timeText = (TextView) convertView.findViewById(R.id.timeTv);
            convertView.setTag(holder);
        } else {
            holder = (UnReadMsgHolder) convertView.getTag();
        }

        UnReadModel rowModel = models.get(position);
        String avatar = rowModel.getSmallAvatar();
        if (avatar != null && avatar.trim().length() > 0) {
            ImageLoader.getInstance().displayImage(rowModel.getSmallAvatar(),
                    holder.avatarImage, ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
        }

        String thumbnail = rowModel.getThumbnailImgUrl();
        if (thumbnail != null && thumbnail.trim().length() > 0) {
            ImageLoader.getInstance().displayImage(thumbnail,
                    holder.myImage, ImageLoaderConfig.ballFriend,
                    ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
        }

        int type = rowModel.getType();

        if (type == 2) {
            holder.zanImage.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.zanImage.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.VISIBLE);
            if (type == 1) {
                holder.contentText.setTextColor(Color.parseColor("#333333"));
            } else if (type == 3) {
                holder.contentText.setTextColor(context.getResources().getColor(R.color.app_action_bar_bg));
            }
            holder.contentText.setText(rowModel.getContent());
        }

        holder.nameText.setText(rowModel.getNickname());

        String timeString = "";
        Long cmtime = rowModel.getCreateTime();
        if (cmtime != null) {
            Long diffMillis = DateUtil.diffFromNow(cmtime);
            Long diffMinutes = DateUtil.diffMinutes(diffMillis);
            timeString = FormatUtils.formatDuration(diffMinutes) + "前";
        }

        holder.timeText.setText(timeString);

        return convertView;
    }

    class UnReadMsgHolder {
        TextView nameText;
        TextView contentText;
        TextView timeText;
        RoundedImageView avatarImage;
        ImageView zanImage;
        ImageView myImage;
    }
}
