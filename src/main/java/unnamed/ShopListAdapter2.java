/*
 * List adapter that shows one shop per row. Each row is inflated once from the ground list item
 * layout, and its views are cached in a holder stored in the view tag. Every bind fills the name,
 * address, distance, rating and four amenity icons from the shop at that position. setItems swaps
 * the backing list, and getCount treats a null list as empty.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.model.response.ground.ShopListResponse;

import java.util.List;

public class ShopListAdapter2 extends BaseAdapter {
    Context context;
    List<ShopListResponse> items;

    /**
     * Replaces only the list reference and does not call notifyDataSetChanged, so the caller must
     * trigger the redraw.
     */
    public void setItems(List<ShopListResponse> items) {
        this.items = items;
    }

    public ShopListAdapter2(Context context, List<ShopListResponse> items) {
        this.context = context;
        this.setItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ShopItemHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout params on the item layout's root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_ground_list, null);
            holder = new ShopItemHolder();
            holder.nameView = ((TextView) convertView.findViewById(R.id.groundNameTv));
            holder.addressView = ((TextView) convertView.findViewById(R.id.groundAddressTv));
            holder.distanceView = ((TextView) convertView.findViewById(R.id.distanceTv));
            holder.ratingView = ((TextView) convertView.findViewById(R.id.ratingBar));
            holder.foodIcon = ((ImageView) convertView.findViewById(R.id.isFoodImg));
            holder.cafeIcon = ((ImageView) convertView.findViewById(R.id.isCafeImg));
            holder.parkingIcon = ((ImageView) convertView.findViewById(R.id.isPakingImg));
            holder.wifiIcon = ((ImageView) convertView.findViewById(R.id.isWifiImg));
            convertView.setTag(holder);
        } else {
            holder = (ShopItemHolder) convertView.getTag();
        }

        ShopListResponse shop = items.get(position);
        holder.nameView.setText(shop.getName());
        holder.addressView.setText(shop.getAddress());
        // intValue drops any fractional part of the distance before formatting.
        holder.distanceView.setText("距离您＜" + FormatUtils.formatDistance(shop.getDistance().intValue()));
        holder.ratingView.setText(shop.getStar() + "分");

        // Icons are updated only when the shop has tag data, so without it a recycled row keeps
        // the icon visibility from the shop it showed before.
        if (shop.getTag() != null) {
            // Each flag shows its icon only when it equals 1. Any other value hides the icon with
            // GONE, so the row closes the gap.
            holder.foodIcon.setVisibility(shop.getTag().getHasHotel().intValue() == 1 ? View.VISIBLE : View.GONE);
            holder.cafeIcon.setVisibility(shop.getTag().getHasCoffeeShop().intValue() == 1 ? View.VISIBLE : View.GONE);
            holder.parkingIcon.setVisibility(shop.getTag().getHasParkingLot().intValue() == 1 ? View.VISIBLE : View.GONE);
            holder.wifiIcon.setVisibility(shop.getTag().getHasWifi().intValue() == 1 ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this expects a non-null list and a position below its size.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list changes.
        return position;
    }

    class ShopItemHolder {
        TextView nameView;
        TextView addressView;
        TextView distanceView;
        TextView ratingView;
        ImageView foodIcon;
        ImageView cafeIcon;
        ImageView parkingIcon;
        ImageView wifiIcon;
    }
}
