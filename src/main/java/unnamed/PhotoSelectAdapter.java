/*
 * Backs a photo picker grid in which cell 0 is a capture button wired to the callback and every
 * later cell loads a local image by path. An optional selection array, indexed by the same
 * positions, drives a selected or unselected badge while showStatus is on. setSelectedAt redraws
 * at once, while setSelected and setShowStatus take effect only after a later
 * notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alvezo.app.R;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class PhotoSelectAdapter extends BaseAdapter {
    /**
     * Read by CaptureClickListener, which reports item 0 through it.
     */
    AppointmentAcceptCallback callback;
    /**
     * May stay null until setSelected; getView then draws every badge unselected, but isSelectedAt
     * and setSelectedAt need it set and longer than the index.
     */
    private boolean[] selected;
    private ArrayList<String> paths;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    private boolean showStatus = false;

    public PhotoSelectAdapter(Context context, ArrayList<String> paths, ImageLoader imageLoader, AppointmentAcceptCallback callback) {
        this.paths = paths;
        inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Read for every position, so paths must hold an entry at index 0 even though that cell
        // never shows it.
        final String path = paths.get(position);
        final PhotoHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fragment_select, null);
            holder = new PhotoHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.child_image);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.photo_select_status);
            convertView.setTag(holder);
        } else {
            holder = (PhotoHolder) convertView.getTag();
        }

        // the first cell is the camera capture entry
        if (position == 0) {
            imageLoader.displayImage("", holder.image,
                    ImageLoaderConfig.options_rotate);
            holder.image.setBackgroundColor(0x0);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(R.drawable.ic_capture);
            convertView.setClickable(true);
            convertView.setOnClickListener(new CaptureClickListener(this));
        } else {
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Photo cells turn clickability off so the listener left on a recycled capture view
            // does not consume their taps.
            convertView.setClickable(false);
            // Paths are local file paths, so the file scheme is prefixed to form a URI the loader
            // accepts.
            imageLoader.displayImage("file://" + path, holder.image,
                    ImageLoaderConfig.options_agent);
        }

        // Badge state uses the same index as the cell, so selected[3] set to true marks the third
        // photo, because cell 0 is the capture button.
        if (showStatus) {
            holder.statusImage.setVisibility(View.VISIBLE);
            if (selected != null && selected[position]) {
                holder.statusImage
                        .setBackgroundResource(R.drawable.photo_selected);
            } else {
                holder.statusImage
                        .setBackgroundResource(R.drawable.photo_unselect);
            }
        } else {
            holder.statusImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setSelected(boolean[] selected) {
        this.selected = selected;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public boolean isSelectedAt(int index) {
        return selected[index];
    }

    public void setSelectedAt(int index, boolean isSelected) {
        selected[index] = isSelected;
        notifyDataSetChanged();
    }

    static class PhotoHolder {
        public ImageView image;
        public ImageView statusImage;
    }
}
