/*
 * Shows a grid of local image paths with thumbnails loaded asynchronously. In selection mode, each
 * item also shows a selected or unselected marker. Selection state is a boolean array indexed like
 * the paths list and supplied by the caller. setSelected changes one entry and refreshes the
 * views, but setSelection and setSelectionMode only store their values, so the caller must call
 * notifyDataSetChanged after them.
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

public class SelectImageAdapter extends BaseAdapter {
    private ArrayList<String> paths;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;
    /**
     * Once set, this must be at least as long as paths, because getView reads selection[i] for
     * every visible position in selection mode.
     */
    private boolean[] selection;
    private boolean selectionMode = false;

    public SelectImageAdapter(Context context, ArrayList<String> images, ImageLoader loader) {
        this.paths = images;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = loader;

    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String item = paths.get(i);
        SelectViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_fragment_select, null);
            holder = new SelectViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.child_image);
            holder.status = (ImageView) view.findViewById(R.id.photo_select_status);
            view.setTag(holder);
        } else {
            holder = (SelectViewHolder) view.getTag();
        }

        imageLoader.displayImage("file://" + item, holder.image, ImageLoaderConfig.options_agent);
        if (selectionMode) {
            holder.status.setVisibility(View.VISIBLE);
            // Until an array is supplied, every item draws as unselected instead of failing.
            if (selection != null) {
                if (selection[i]) {
                    holder.status.setBackgroundResource(R.drawable.photo_selected);
                } else {
                    holder.status.setBackgroundResource(R.drawable.photo_unselect);
                }
            } else {
                holder.status.setBackgroundResource(R.drawable.photo_unselect);
            }
        } else {
            // Outside selection mode the marker is hidden, whatever the array holds.
            holder.status.setVisibility(View.GONE);
        }
        return view;
    }

    public void setSelection(boolean[] selection) {
        this.selection = selection;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * setSelection must be called first; with a null array, both this method and setSelected throw
     * NullPointerException.
     */
    public boolean isSelected(int position) {
        return selection[position];
    }

    public void setSelected(int position, boolean selected) {
        selection[position] = selected;
        notifyDataSetChanged();
    }


    static class SelectViewHolder {
        public ImageView image;
        public ImageView status;
    }
}
