/*
 * Binds a list of ImageBean folder entries to an adapter view. Each row shows the folder name, its
 * image count and a cover that loads asynchronously from the folder's top image on local storage.
 * Rows are recycled through a holder stored as the view's tag, so findViewById runs only when a
 * row is first inflated.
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
import com.alvezo.app.model.common.ImageBean;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in, so entries the caller changes appear after
     * notifyDataSetChanged.
     */
    private List<ImageBean> images;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id follows the slot and not the entry when the list
        // is reordered.
        return position;
    }

    public AlbumAdapter(Context context, List<ImageBean> images, ImageLoader loader) {
        this.images = images;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = loader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageBean item = images.get(position);
        AlbumViewHolder holder = null;

        if (convertView == null) {
            holder = new AlbumViewHolder();
            convertView = inflater.inflate(R.layout.item_fragment_album, null);
            holder.cover = (ImageView) convertView.findViewById(R.id.group_image);
            holder.title = (TextView) convertView.findViewById(R.id.group_title);
            holder.count = (TextView) convertView.findViewById(R.id.group_count);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
            // A recycled row still shows the previous folder's cover, so it is reset to the
            // placeholder until the new image arrives.
            holder.cover.setImageResource(R.drawable.friends_sends_pictures_no);
        }

        holder.title.setText(item.getFolderName());
        // Converted to text because setText(int) would read the count as a string resource id.
        holder.count.setText(Integer.toString(item.getImageCounts()));
        imageLoader.displayImage("file://" + images.get(position).getTopImagePath(), holder.cover, ImageLoaderConfig.options_agent);

        return convertView;
    }

    static class AlbumViewHolder {
        public ImageView cover;
        public TextView title, count;
    }

}
