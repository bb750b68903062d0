/*
 * Feeds a list view with blacklist entries and binds each entry's nickname, formatted creation
 * time and avatar into a row. Rows are inflated once, their child views are cached in a holder
 * stored as the row's tag, and recycled rows reuse that holder.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.model.response.mine.BlacklistModel;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BlacklistAdapter extends BaseAdapter {
    List<BlacklistModel> blacklist;
    Context context;

    public BlacklistAdapter(Context context, List<BlacklistModel> blacklist) {
        super();
        this.context = context;
        this.blacklist = blacklist;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return this.blacklist == null ? 0 : this.blacklist.size();
    }

    @Override
    public Object getItem(int position) {
        return this.blacklist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ((long) position);
    }

    @Override
    @TargetApi(value=21) public View getView(int position, View container, ViewGroup parent) {
        BlacklistViewHolder holder;
        if (container == null) {
            // Only a fresh row looks up its child views, which saves repeating findViewById on
            // every scroll.
            container = LayoutInflater.from(this.context).inflate(R.layout.item_blacklist_list, null);
            holder = new BlacklistViewHolder();
            holder.nameView = (TextView) container.findViewById(R.id.userNameTv);
            holder.timeView = (TextView) container.findViewById(R.id.blackTimeTv);
            holder.avatarView = (ImageView) container.findViewById(R.id.headImg);
            container.setTag(holder);
        } else {
            // A recycled row always carries a holder, because every row this adapter creates gets
            // one set as its tag.
            holder = (BlacklistViewHolder) container.getTag();
        }
        BlacklistModel item = this.blacklist.get(position);
        holder.nameView.setText(item.getNickname());
        holder.timeView.setText(DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        // Fall back to the full-size avatar when no small one is set.
        String avatar = item.getSmallAvatar();
        if (avatar == null || avatar.trim().length() == 0) {
            avatar = item.getAvatar();
        }
        // The shared ImageLoader fetches and shows the avatar with the small-image display options
        // and listeners, so the row can be returned before the image arrives.
        ImageLoader.getInstance().displayImage(avatar, holder.avatarView, ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener, ImageLoaderConfig.imgProgressListener);
        return container;
    }

    /**
     * Holds one row's child views so that rebinding a recycled row needs no further lookups.
     */
    class BlacklistViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView timeView;
    }
}
