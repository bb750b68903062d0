/*
 * Subclass of EditDTFragment that does at runtime what its AndroidAnnotations annotations ask for.
 * In onCreate it registers itself for view changes and copies the "mImgPath" argument into
 * imgPath. Once the view exists, onViewChanged binds the view fields, attaches the click and text
 * listeners, and finally calls setupImage. rootView makes view lookups return null before
 * onCreateView and after onDestroyView. The nested builder creates instances with their arguments
 * already set.
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.EditDTSendClickListener;
import unnamed.EditDTImageClickListener;
import unnamed.EditDTCancelClickListener;
import unnamed.EditDTDeleteClickListener;
import unnamed.EditDTAddImageClickListener;
import unnamed.InputTextWatcher;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditDTFragment_ extends EditDTFragment implements HasViews, OnViewChangedListener {

    /**
     * Argument key for the image path; it must match the string used in readArguments and in the
     * builder's imgPath.
     */
    public static final String IMG_PATH_KEY = "mImgPath";
    private View rootView;
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one while onCreate runs, so the registration
        // in initFromBundle goes to it; the previous notifier is put back afterwards.
        final OnViewChangedNotifier previousViewInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Arguments are read before super.onCreate, so imgPath is already set when the base class
        // code runs.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public View internalFindViewById(int id) {
        // Returns null while no view exists; onViewChanged checks its lookups before attaching
        // listeners for this reason.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment may supply a view; if not, the annotated layout is inflated without
        // attaching, because the framework adds it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_dongtai, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    private void initFromBundle(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only here, after the view exists, does the notifier call onViewChanged, so fields are
        // never bound to a missing view.
        this.viewInjector.notifyViewChanged((HasViews) this);
    }

    public static EditDTFragmentBuilder builder() {
        return new EditDTFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Fields are assigned even when a lookup returns null; listeners are attached only to
        // views that were found.
        this.dtImageView = ((ImageView) finder.internalFindViewById(R.id.dtImg));
        this.deleteImageButton = ((ImageView) finder.internalFindViewById(R.id.dtImgDeleteBtn));
        this.imageLayout = ((RelativeLayout) finder.internalFindViewById(R.id.imageViewLayout));
        this.inputEditText = ((EditText) finder.internalFindViewById(R.id.inputEt));
        this.addImageView = ((ImageView) finder.internalFindViewById(R.id.addImgView));
        this.inputCountText = ((TextView) finder.internalFindViewById(R.id.inputCountTv));
        if (deleteImageButton != null) {
            deleteImageButton.setOnClickListener(new EditDTDeleteClickListener(this));
        }
        View sendBtn = finder.internalFindViewById(R.id.sendBtn);
        if (sendBtn != null) {
            sendBtn.setOnClickListener(new EditDTSendClickListener(this));
        }
        if (addImageView != null) {
            addImageView.setOnClickListener(new EditDTAddImageClickListener(this));
        }
        View cancelBtn = finder.internalFindViewById(R.id.cancelBtn);
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new EditDTCancelClickListener(this));
        }
        if (dtImageView != null) {
            dtImageView.setOnClickListener(new EditDTImageClickListener(this));
        }
        TextView inputEt = (TextView) finder.internalFindViewById(R.id.inputEt);
        if (inputEt != null) {
            inputEt.addTextChangedListener(new InputTextWatcher(this));
        }
        // Called last so displayImagePath and the keyboard call find every field bound.
        setupImage();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            // If the key is absent, imgPath stays null, so setupImage shows the add-image view.
            if (args_.containsKey("mImgPath")) {
                this.imgPath = args_.getString("mImgPath");
            }
        }
    }

    public static class EditDTFragmentBuilder
            extends FragmentBuilder {

        @Override
        public Object build() {
            return createFragment();
        }

        public EditDTFragment createFragment() {
            EditDTFragment_ fragment = (new EditDTFragment_());
            fragment.setArguments((args));
            return fragment;
        }

        public EditDTFragmentBuilder imgPath(String imgPath) {
            // Stores the path under the same key that readArguments reads.
            args.putString("mImgPath", imgPath);
            return this;
        }

    }
}
