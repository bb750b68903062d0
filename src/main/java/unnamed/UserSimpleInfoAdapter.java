/*
 * Shows each user in a list as a square avatar with rounded corners. The square's side comes from
 * the screen width given to the constructor. getView builds a new image view for each position and
 * hands the image URL to the shared ImageLoader.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.alvezo.app.model.response.circle.UserSimpleInfoModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class UserSimpleInfoAdapter extends BaseAdapter {

    List<UserSimpleInfoModel> models;
    Context context;
    /**
     * Only used in the constructor to work out imageSize.
     */
    int screenWidth = 0;
    /**
     * Replaced in the constructor, so 130 never reaches a view.
     */
    int imageSize = 130;

    public UserSimpleInfoAdapter(Context context, List<UserSimpleInfoModel> models, int screenWidth) {
        this.models = models;
        this.context = context;
        this.screenWidth = screenWidth;
        // Integer division: 1080 gives (1080 - 60) / 7 = 145, plus 1 = 146 pixels per side.
        imageSize  = (this.screenWidth - 60) / 7 + 1;
    }

    @Override
    public int getCount() {
        // models must not be null here or in getItem.
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserSimpleInfoModel model = models.get(position);
        // convertView is ignored, so each call builds and styles a new view, and no state carries
        // over from a previous row.
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(8.0F);
        imageView.setLayoutParams(new AbsListView.LayoutParams(imageSize, imageSize));
        // The small avatar is used unless it is null or empty, then the full avatar.
        ImageLoader.getInstance().displayImage(
                TextUtils.isEmpty(model.getSmallAvatar()) ? model.getAvatar() : model.getSmallAvatar(), imageView,
                ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener,
                ImageLoaderConfig.imgProgressListener);
        return imageView;
    }
}
