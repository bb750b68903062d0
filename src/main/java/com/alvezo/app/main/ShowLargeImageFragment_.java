/*
 * Subclass that wires ShowLargeImageFragment into the fragment lifecycle and gives it a builder.
 * onCreate makes this fragment's notifier current, registers the fragment as its listener and
 * copies the portrait and URL arguments into the fields before the base onCreate runs.
 * onCreateView keeps the root view, and onViewCreated fires the notifier, which calls
 * onViewChanged. That binds largeImageView, attaches a click listener and calls showImage. The
 * builder stores its values in the argument Bundle under the same two keys that readArguments
 * reads.
 */
package com.alvezo.app.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvezo.app.R;
import com.alvezo.app.widget.galleryview.LoadProgressImageView;

import unnamed.ShowLargeImageClickListener;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ShowLargeImageFragment_ extends ShowLargeImageFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * These key names must match between the builder setters and readArguments, or the values are
     * lost.
     */
    public final static String ARG_PHOTO_URL = "photoUrl";
    public final static String ARG_IS_PORTRAIT = "isPortrait";

    @Override
    public View internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, so view lookups
        // outside that window find nothing.
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current is saved and restored at the end, so the registration in
        // setupFromArguments goes to this fragment's own notifier only.
        OnViewChangedNotifier savedState = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        // Arguments are read before super.onCreate so that the fields are set before any
        // base-class setup runs.
        setupFromArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout when the base class supplies no view; attachToRoot is
        // false because the fragment manager adds the view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_show_large, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call, so internalFindViewById returns null once the view is
        // gone.
        rootView = null;
        super.onDestroyView();
    }

    private void setupFromArguments(Bundle args) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this fragment as the view finder, after the base onViewCreated
        // has finished.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static ShowLargeImageFragmentBuilder builder() {
        return new ShowLargeImageFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        largeImageView = ((LoadProgressImageView) viewFinder.internalFindViewById(R.id.large_image));
        // The cast yields null if the layout lacks the id, and in that case no click listener is
        // attached.
        if (largeImageView!= null) {
            largeImageView.setOnClickListener(new ShowLargeImageClickListener(this));
        }
        // Called only after largeImageView has been assigned, because showImage passes it to the
        // image loader.
        showImage();
    }

    private void readArguments() {
        final Bundle args = getArguments();
        if (args!= null) {
            // Only keys that are present overwrite the fields; a missing key leaves portrait false
            // and imageUrl null.
            if (args.containsKey(ARG_IS_PORTRAIT)) {
                portrait = args.getBoolean(ARG_IS_PORTRAIT);
            }
            if (args.containsKey(ARG_PHOTO_URL)) {
                imageUrl = args.getString(ARG_PHOTO_URL);
            }
        }
    }

    public static class ShowLargeImageFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public ShowLargeImageFragment create() {
            ShowLargeImageFragment_ fragment = new ShowLargeImageFragment_();
            // args is the Bundle that the setters filled, so values set after create() do not
            // reach this fragment.
            fragment.setArguments(args);
            return fragment;
        }

        public ShowLargeImageFragmentBuilder setPortrait(boolean portrait) {
            args.putBoolean(ARG_IS_PORTRAIT, portrait);
            return this;
        }

        public ShowLargeImageFragmentBuilder setPhotoUrl(String photoUrl) {
            args.putString(ARG_PHOTO_URL, photoUrl);
            return this;
        }

    }

}
