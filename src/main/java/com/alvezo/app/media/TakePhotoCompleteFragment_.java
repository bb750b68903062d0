/*
 * Extends TakePhotoCompleteFragment with its single argument, view binding and click wiring. The
 * builder stores photoPath in an arguments Bundle, and onCreate copies it into the field before
 * the base onCreate runs. Once the view exists, onViewChanged looks up photoView, attaches the two
 * button handlers and calls showPhoto. All lookups go through contentView_, which exists only
 * between onCreateView and onDestroyView.
 */
package com.alvezo.app.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;
import com.alvezo.app.widget.galleryview.LoadProgressImageView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TakePhotoCompleteFragment_ extends TakePhotoCompleteFragment implements
        HasViews,
        OnViewChangedListener {

    public static final String PHOTO_PATH_KEY = "photoPath";

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static TakePhotoCompleteFragmentBuilder builder() {
        return new TakePhotoCompleteFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this fragment's notifier while the super class is created, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // Registering here, while onViewChangedNotifier_ is installed, ties this fragment to its
        // own notifier. It also sets photoPath before the base onCreate runs.
        injectFromBundle_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // If the base class returns no view, fragment_take_photo_complete is inflated without
        // attaching it to container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_take_photo_complete, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so internalFindViewById returns null from the start of teardown.
        contentView_ = null;
        super.onDestroyView();
    }

    private void injectFromBundle_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after super.onViewCreated has completed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // photoView is not null-checked. showPhoto below uses it along with the imageLoader set in
        // onCreate, and the fragment lifecycle runs onCreate before any view callback.
        photoView = (LoadProgressImageView) hasViews.internalFindViewById(R.id.complete_photo_view);
        View view = hasViews.internalFindViewById(R.id.take_photo_again);
        // A button missing from the layout simply gets no handler.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TakePhotoCompleteFragment_.this.onTakeAgainClicked();
                }
            });
        }
        view = hasViews.internalFindViewById(R.id.use_take_photo);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TakePhotoCompleteFragment_.this.onUsePhotoClicked();
                }
            });
        }
        showPhoto();
    }

    public static class TakePhotoCompleteFragmentBuilder extends FragmentBuilder {

        @Override
        public Object build() {
            return create();
        }

        public TakePhotoCompleteFragment create() {
            TakePhotoCompleteFragment_ fragment_ = new TakePhotoCompleteFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the path under PHOTO_PATH_KEY; calling this again replaces the earlier path.
         */
        public TakePhotoCompleteFragmentBuilder photoPath(String photoPath) {
            args.putString(PHOTO_PATH_KEY, photoPath);
            return this;
        }

    }

    private void loadArguments() {
        Bundle args = getArguments();
        // With no arguments, or without the key, photoPath keeps its default.
        if (args != null) {
            if (args.containsKey(PHOTO_PATH_KEY)) {
                photoPath = args.getString(PHOTO_PATH_KEY);
            }
        }
    }

}
