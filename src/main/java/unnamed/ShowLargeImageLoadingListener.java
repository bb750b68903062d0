/*
 * Adjusts the target view while the large image screen loads an image asynchronously: center-crop
 * while loading, a padded placeholder on failure, and on success a resize through the fragment
 * followed by a fade-in of the bitmap. Every callback casts the view to ImageView and does nothing
 * when the view is null. A LoadProgressImageView target has its progress set to 100 on both
 * failure and success.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.alvezo.app.R;
import com.alvezo.app.main.ShowLargeImageFragment;
import com.alvezo.app.widget.galleryview.LoadProgressImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ShowLargeImageLoadingListener extends SimpleImageLoadingListener {
    final ShowLargeImageFragment fragment;

    public ShowLargeImageLoadingListener(ShowLargeImageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (view != null) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (view != null) {

            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The 30 pixels of padding on each side inset the placeholder, which FIT_CENTER then
            // scales inside the remaining area.
            view.setPadding(30, 30, 30, 30);
            ((ImageView) view).setImageResource(R.drawable.img_qiu_nodata);

            view.setBackgroundResource(R.color.color_house_list_img_bg);
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setCurrentProgress(100);
            }
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (view != null) {
            // Lets the fragment size the view to the loaded bitmap before the image is set.
            ShowLargeImageFragment.resizeToBitmap(fragment, view, loadedImage);
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);

            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(Color.TRANSPARENT),
                    new BitmapDrawable(loadedImage)
            });
            // With cross-fade on, the transparent first layer fades out while the bitmap fades in
            // over the 300 ms started below.
            transitionDrawable.setCrossFadeEnabled(true);
            ((ImageView) view).setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(300);
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setCurrentProgress(100);
            }
        }
    }

}
