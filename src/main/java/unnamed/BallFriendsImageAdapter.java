/*
 * Supplies the cover-flow gallery with one image per URL string. getCount and getUrl read the list
 * handed to the constructor, and getItem returns the same URL. getCoverFlowItem builds or reuses
 * an ImageView and asks the shared ImageLoader to fill it. The adapter keeps the caller's list
 * itself, so later changes to that list change what it reports.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.view.scalpel.widget.gallery.BaseGalleryAdapter;
import com.view.scalpel.widget.gallery.FancyCoverFlow;

import java.util.List;

/**
 * The type Ball friends image adapter.
 */
public class BallFriendsImageAdapter extends BaseGalleryAdapter {
    Context context;
    List<String> urls;

    /**
     * Items are the raw URL strings, not views or models.
     */
    @Override
    public Object getItem(int i) {
        return getUrl(i);
    }

    /**
     * Instantiates a new Ball friends image adapter.

     * @param context the context
     * @param list    the list
     */
    BallFriendsImageAdapter(Context context, List<String> list) {
        this.urls = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    /**
     * Gets url.
     *
     * @param position the position
     * @return the url
     */
    public String getUrl(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getCoverFlowItem(int position, View convertView, ViewGroup parent) {
        ImageView imageView = null;
        // A recycled view keeps the scale type and the 300 by 400 layout it got when first built,
        // so only new views need that setup.
        if (convertView != null) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setLayoutParams(new FancyCoverFlow.LayoutParams(300, 400));
        }

        // Loading also runs for reused views, so a recycled view is pointed at the URL of its new
        // position.
        ImageLoader.getInstance().displayImage(getUrl(position),
                imageView,
                ImageLoaderConfig.ballFriend,
                ImageLoaderConfig.smallImageLoadingListener,
                ImageLoaderConfig.imgProgressListener);

        return imageView;
    }
}
