/*
 * List adapter for shop rows that shows the list it was given, without copying it. getView
 * inflates a row only when no recycled view is offered and caches the row's subviews in a
 * ShopViewHolder stored as the view tag. It then binds the name, address, formatted distance, star
 * rating and, when a URL exists, the image loaded through the ImageLoader singleton. Changes to
 * the list appear only after the adapter is told to redraw.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.model.response.ground.ShopListResponse;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.CustomRatingBarView;
import com.view.scalpel.widget.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopListAdapter extends BaseAdapter {
    Context context;
    /**
     * Same list object the caller passed in; setShops replaces the reference, and the caller keeps
     * sharing the list with this adapter.
     */
    List<ShopListResponse> shops;

    public ShopListAdapter(Context context, List<ShopListResponse> shops) {
        this.context = context;
        this.shops = shops;
        setShops(shops);
    }

    public void setShops(List<ShopListResponse> shops) {
        this.shops = shops;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        return shops == null ? 0 : shops.size();
    }

    @Override
    public Object getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShopViewHolder shopViewHolder;
        if (convertView == null) {
            // The row is inflated with no parent, so the row is not attached here and the list
            // view adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ground_list, null);
            shopViewHolder = new ShopViewHolder();
            shopViewHolder.name = (TextView) convertView.findViewById(R.id.groundNameTv);
            shopViewHolder.address = (TextView) convertView.findViewById(R.id.groundAddressTv);
            shopViewHolder.distance = (TextView) convertView.findViewById(R.id.distanceTv);
            shopViewHolder.image = (RoundedImageView) convertView.findViewById(R.id.groundImgView);
            shopViewHolder.foodIcon = (ImageView) convertView.findViewById(R.id.isFoodImg);
            shopViewHolder.cafeIcon = (ImageView) convertView.findViewById(R.id.isCafeImg);
            shopViewHolder.parkingIcon = (ImageView) convertView.findViewById(R.id.isPakingImg);
            shopViewHolder.wifiIcon = (ImageView) convertView.findViewById(R.id.isWifiImg);
            shopViewHolder.ratingBar = (CustomRatingBarView) convertView.findViewById(R.id.ratingBar);
            // Storing the holder lets later calls skip the findViewById lookups.
            convertView.setTag(shopViewHolder);
        } else {
            // A recycled view must have come from this method, or its tag will not be a
            // ShopViewHolder.
            shopViewHolder = (ShopViewHolder) convertView.getTag();
        }
        ShopListResponse currentItem = shops.get(position);
        shopViewHolder.name.setText(currentItem.getName());
        shopViewHolder.address.setText(currentItem.getAddress());
        // intValue drops any fraction before formatting; for example, a distance of 1234.9 is
        // formatted as 1234.
        shopViewHolder.distance.setText(FormatUtils.formatDistance(currentItem.getDistance().intValue()));
        // A missing star value is shown as 0.
        shopViewHolder.ratingBar.init(context, 0, currentItem.getStar() == null ? 0 : currentItem.getStar().floatValue(), R.drawable.icon_rate1, R.drawable.icon_rate_half1, R.drawable.icon_rating_notcheck1);
        // Null and empty URLs are both skipped, so no image request is made for them.
        if (!TextUtils.isEmpty(currentItem.getImg())) {
            ImageLoader.getInstance().displayImage(currentItem.getImg(), shopViewHolder.image,
                    ImageLoaderConfig.ballFriend, ImageLoaderConfig.smallImageLoadingListener,
                    ImageLoaderConfig.imgProgressListener);
        }
        return convertView;
    }

    /**
     * Per-row cache of subview references, created once per inflated row.
     */
    class ShopViewHolder {
        TextView name;
        TextView address;
        TextView distance;
        RoundedImageView image;
        ImageView foodIcon;
        ImageView cafeIcon;
        ImageView parkingIcon;
        ImageView wifiIcon;
        CustomRatingBarView ratingBar;
    }
}
