/*
 * Does the wiring that the annotations on PhotoReviewFragment declare. During onCreate it copies
 * the "from" and "mPhotoIndex" arguments into mode and currentIndex. It then inflates the layout,
 * and once the view exists it looks up the annotated views, attaches the click listeners and calls
 * readArguments. The nested builder creates instances that carry those arguments.
 */
package com.alvezo.app.ballfriends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.widget.pageimageview.ExtendedViewPager;

import org.androidannotations.api.view.OnViewChangedListener;
import unnamed.PhotoReviewFirstClickListener;
import unnamed.PhotoReviewDeleteButtonListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoReviewFragment_
        extends PhotoReviewFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private View rootView = null;


    /**
     * The argument keys differ from the field names: "mPhotoIndex" fills currentIndex and "from"
     * fills mode.
     */
    public static final String KEY_PHOTO_INDEX = "mPhotoIndex";


    public static final String KEY_FROM = "from";


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // This fragment's notifier is installed so that the registration inside injectExtras lands
        // on it. The previous notifier is put back afterwards so that other notifiers are left as
        // they were.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }


    @Override
    public View internalFindViewById(final int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside the view's
        // lifetime find nothing.
        return ((rootView == null) ? null : rootView.findViewById(id));
    }


    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // The layout is inflated only when the base class returns no view; attachToRoot is false
        // because the fragment manager attaches the view itself.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_photo_review_image, container, false);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Cleared before the base teardown so that later lookups do not reach into the destroyed
        // hierarchy.
        this.rootView = null;
        super.onDestroyView();
    }


    private void injectExtras(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }


    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only once the view exists, so the fields are bound before
        // readArguments runs.
        injectionHelper.notifyViewChanged(this);
    }


    public static PhotoReviewFragmentBuilder builder() {
        return new PhotoReviewFragmentBuilder();
    }



    @Override
    public void onViewChanged(HasViews finder) {
        photoCount = ((TextView) finder.internalFindViewById(R.id.photo_count));
        detailImageRoot = ((LinearLayout) finder.internalFindViewById(R.id.detail_image_root));
        photoPager = ((ExtendedViewPager) finder.internalFindViewById(R.id.photo_image));
        photoIndex = ((TextView) finder.internalFindViewById(R.id.photo_index));
        imageReviewLayout = ((RelativeLayout) finder.internalFindViewById(R.id.imgReviewLayout));
        deleteButton = ((ImageView) finder.internalFindViewById(R.id.deleteBtn));
        View view;
        view = finder.internalFindViewById(R.id.download_photo_back);
        if (view != null) {
            // Any view missing from the layout simply gets no listener.
            view.setOnClickListener(new PhotoReviewFirstClickListener(this));
        }
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new PhotoReviewDeleteButtonListener(this));
        }
        // Called last because refreshView uses the pager, the labels and the delete button bound
        // just above.
        readArguments();
    }


    private void loadExtras() {
        Bundle args = getArguments();
        // A missing key leaves the field at its default of 0, which means view-only mode starting
        // at the first image.
        if (args != null) {
            if (args.containsKey("from")) {
                mode = args.getInt("from");
            }
            if (args.containsKey("mPhotoIndex")) {
                currentIndex = args.getInt("mPhotoIndex");
            }
        }
    }

    public static class PhotoReviewFragmentBuilder
            extends FragmentBuilder {


        @Override
        public Object build() {
            return create();
        }

        public PhotoReviewFragment create() {
            PhotoReviewFragment_ fragment_ = new PhotoReviewFragment_();
            // args belongs to the FragmentBuilder base and is filled by the from and photoIndex
            // methods before create is called.
            fragment_.setArguments(args);
            return fragment_;
        }


        public PhotoReviewFragmentBuilder from(int value) {
            args.putInt("from", value);
            return this;
        }


        public PhotoReviewFragmentBuilder photoIndex(int value) {
            args.putInt("mPhotoIndex", value);
            return this;
        }

    }

}
