/*
 * Shows one image from a URL full-screen and sizes its view to fit the display. In onCreate the
 * shared ImageLoader gets a default configuration if it has none yet. Once the views are bound,
 * showImage can lock the screen to portrait and then starts loading into largeImageView with a
 * listener that holds this fragment. When a bitmap arrives, the static resizeToBitmap hands it to
 * applyBitmapLayout, which scales the view to the largest size that fits the screen while keeping
 * the picture's aspect ratio.
 */
package com.alvezo.app.main;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.alvezo.app.widget.galleryview.LoadProgressImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import unnamed.ShowLargeImageLoadingListener;
import unnamed.ClickGuard;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_show_large)
public class ShowLargeImageFragment extends QiuFragment {

    @FragmentArg
    public boolean portrait;

    @FragmentArg
    public String imageUrl;

    @ViewById(R.id.large_image)
    public LoadProgressImageView largeImageView;

    private ImageLoader imageLoader;
    /**
     * Built during field initialisation with this fragment, so it exists before onCreate and is
     * reused for every load.
     */
    private ImageLoadingListener loadingListener = new ShowLargeImageLoadingListener(this);

    // Called by the loading listener once the bitmap is available
    public static void resizeToBitmap(ShowLargeImageFragment fragment, View view, Bitmap bitmap) {
        // Static bridge so code outside the class can reach the private applyBitmapLayout.
        fragment.applyBitmapLayout(view, bitmap);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton, so only the first caller initialises it and
        // later fragments reuse that configuration.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
        }
    }

    @Click(R.id.common_back)
    public void onBackClicked() {
        // The back action runs only when ClickGuard.isFastClick() returns false; otherwise the tap
        // is ignored.
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }

    @AfterViews
    public void showImage() {
        if (portrait) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
        // The progress height is set before displayImage starts, so the first progress update
        // already uses it.
        largeImageView.setProgressHeight(20);
        imageLoader.displayImage(imageUrl, largeImageView, ImageLoaderConfig.options_agent, loadingListener, ImageLoaderConfig.imgProgressListener);
    }

    private void applyBitmapLayout(View view, Bitmap bitmap) {
        try {
            // A failed load or a missing view leaves the current layout as it is.
            if (view == null || bitmap == null) {
                return;
            }
            // The window manager comes from the activity, so a detached fragment skips resizing.
            if (getActivity() == null) {
                return;
            }
            int pictureWidth = bitmap.getWidth();
            int pictureHeight = bitmap.getHeight();

            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Height-to-width ratios are compared in float so that integer division cannot
            // collapse them to 0 or 1.
            float screenHeight_width = (float) dm.heightPixels / (float) dm.widthPixels;
            float pictureHeight_width = (float) pictureHeight / (float) pictureWidth;
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            int width = 0;
            int height = 0;
            // Fit the picture inside the screen while keeping its aspect ratio
            if (screenHeight_width >= pictureHeight_width) {
                // Example: a 1080x1920 screen (ratio 1.78) and an 800x600 picture (ratio 0.75)
                // take this branch, giving width 1080 and height 1080*600/800 = 810.
                width = screenWidth;
                height = width * pictureHeight / pictureWidth;
            } else {
                // Example: a 600x1200 picture (ratio 2.0) on that screen is taller, so height is
                // 1920 and width is 1920*600/1200 = 960; integer division rounds down.
                height = screenHeight;
                width = height * pictureWidth / pictureHeight;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            // RelativeLayout.TRUE is the value rules without an anchor view expect.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            view.setLayoutParams(params);
        } catch (Exception e) {
            // Any exception is only printed, and the view keeps its previous size.
            e.printStackTrace();
        }
    }


}
