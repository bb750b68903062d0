/*
 * Shows a just-taken photo from a local path with a load-progress indicator and offers two
 * actions, discarding it or accepting it. The path arrives as a fragment argument. onCreate
 * prepares the shared ImageLoader, and once the views are bound, showPhoto displays the file.
 */
package com.alvezo.app.media;

import android.os.Bundle;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.alvezo.app.widget.galleryview.LoadProgressImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.androidannotations.annotations.AfterViews;
import unnamed.ClickGuard;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_take_photo_complete)
public class TakePhotoCompleteFragment extends QiuFragment {
    @ViewById(R.id.complete_photo_view)
    public LoadProgressImageView photoView;
    @FragmentArg
    public String photoPath;
    private ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImageLoader is a process-wide singleton. It gets the default configuration only if
        // nothing initialised it first, so an existing configuration is kept.
        imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited())
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
    }

    @AfterViews
    public void showPhoto() {
        photoView.setProgressHeight(20);
        imageLoader
                .displayImage("file://" + photoPath, photoView, ImageLoaderConfig.options_agent,
                        ImageLoaderConfig.img_load_listener, ImageLoaderConfig.imgProgressListener);
    }

    @Click(R.id.take_photo_again)
    public void onTakeAgainClicked() {
        // Taps that ClickGuard.isFastClick flags are dropped without any action.
        if (ClickGuard.isFastClick()) {
            return;
        }
        remove();
    }

    @Click(R.id.use_take_photo)
    public void onUsePhotoClicked() {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Passes on the same path that photoView is displaying.
        notifySelected(photoPath);
    }

}
