/*
 * Collects shared Universal Image Loader display options and loading callbacks, so every screen
 * loads images the same way. The options differ in caching and in EXIF rotation, and all decode to
 * RGB_565, which uses two bytes per pixel and has no alpha. The callbacks keep no state except
 * FirstDisplayListener, whose static set of shown URIs is shared by every load in the process.
 */
package com.alvezo.app.widget.galleryview;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 图片加载的显示选项和回调，供ImageLoader.displayImage使用。
 */
public class ImageLoaderConfig {

    /** 头像、球友图片：内存和磁盘缓存，RGB_565省内存。 */
    public static final DisplayImageOptions ballFriend = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /** 相册、预览的大图：按EXIF方向旋转，只缓存在内存。 */
    public static final DisplayImageOptions options_agent = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /** 场馆列表、广告图：内存和磁盘缓存，首次显示淡入。 */
    public static final DisplayImageOptions options_ground_list = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .displayer(new FadeInBitmapDisplayer(300))
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /** 本地照片：按EXIF方向旋转，不缓存。 */
    public static final DisplayImageOptions options_rotate = new DisplayImageOptions.Builder()
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * Updates a LoadProgressImageView's bar on a 0..100 scale; other views are left alone.
     */
    public static final ImageLoadingProgressListener imgProgressListener = new ImageLoadingProgressListener() {
        @Override
        public void onProgressUpdate(String imageUri, View view, int current, int total) {
            // The total > 0 test avoids dividing by zero when the size is unknown; for example,
            // 300 of 1200 bytes gives 25.0.
            if (view instanceof LoadProgressImageView && total > 0) {
                ((LoadProgressImageView) view).setCurrentProgress(current * 100f / total);
            }
        }
    };

    /**
     * Fades an image in the first time its URI is shown; later loads of the same URI show at
     * once.
     */
    public static final ImageLoadingListener smallImageLoadingListener = new FirstDisplayListener();

    /**
     * Ends a LoadProgressImageView's bar when loading finishes or fails.
     */
    public static final ImageLoadingListener img_load_listener = new ProgressEndListener();

    /** Photo preview: the same as img_load_listener. */
    public static final ImageLoadingListener previewPhotoListener = img_load_listener;

    /**
     * Redraws the view once its image is set, so a refreshed list shows the new image.
     */
    public static final ImageLoadingListener RefreshImageLoadingLinstener = new SimpleImageLoadingListener() {
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A load can be started without a target view, in which case there is nothing to
            // redraw.
            if (view != null) {
                view.invalidate();
            }
        }
    };

    /**
     * Keeps a process-wide record of the URIs already shown, so the fade runs once per URI while
     * the process lives; the set only grows and is never cleared.
     */
    static class FirstDisplayListener extends SimpleImageLoadingListener {
        /**
         * Static, so all instances share it; the synchronized wrapper guards add against callbacks
         * arriving on more than one thread.
         */
        static final Set<String> displayedImages = Collections.synchronizedSet(new HashSet<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            if (loadedImage != null && view instanceof ImageView) {
                // Set.add returns true only when the URI was not present yet, which makes it the
                // first-display test and the record update in one step.
                boolean firstDisplay = displayedImages.add(imageUri);
                if (firstDisplay) {
                    // Animates the view's alpha in over 500 ms; non-ImageView views and null
                    // bitmaps are skipped above.
                    FadeInBitmapDisplayer.animate(view, 500);
                }
            }
        }
    }

    static class ProgressEndListener extends SimpleImageLoadingListener {
        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // Completion and failure both end the bar, so a failed load does not leave the bar
            // showing.
            end(view);
        }

        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            end(view);
        }

        private void end(View view) {
            // 100 hides the bar.
            if (view instanceof LoadProgressImageView) {
                ((LoadProgressImageView) view).setCurrentProgress(100);
            }
        }
    }
}
