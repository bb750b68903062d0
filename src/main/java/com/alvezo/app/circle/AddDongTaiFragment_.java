/*
 * AndroidAnnotations subclass that binds the views of AddDongTaiFragment and moves its annotated
 * work onto the right threads. onCreate registers it with a view-changed notifier. After
 * onViewCreated, onViewChanged looks up selectGrid and photoSelectComplete and then calls
 * initImages. showImageGrid is re-posted to the main looper, while the two image loaders are
 * submitted to BackgroundExecutor; instances come from builder().
 */
package com.alvezo.app.circle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alvezo.app.R;

import unnamed.AddDongTaiLoadTask;
import unnamed.AddDongTaiNamedTask;
import unnamed.AddDongTaiRunnable;
import unnamed.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddDongTaiFragment_
    extends AddDongTaiFragment
    implements HasViews, OnViewChangedListener
{


    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper when the fragment is constructed, so its posts run on the UI thread
     * whichever thread calls showImageGrid.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * These static helpers call the private super-forwarders, so code outside the class can run
     * the base-class bodies; calling the public overrides instead would only post or schedule the
     * work again.
     */
    public static void runShowImageGrid(AddDongTaiFragment_ fragment) {
        fragment.superShowImageGrid();
    }

    public static void runScanDirectoryForImages(AddDongTaiFragment_ fragment, String directory) {
        fragment.superScanDirectoryForImages(directory);
    }

    public static void runQueryMediaStoreImages(AddDongTaiFragment_ fragment) {
        fragment.superQueryMediaStoreImages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final OnViewChangedNotifier contextAware;
        // The previous notifier is saved and put back after super.onCreate, so only the listener
        // registered during this creation goes to this fragment's notifier.
        contextAware = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(contextAware);
    }

    @Override
    public View internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, and lookups then return
        // null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The base class supplied no view, so the layout named in @EFragment is inflated here
            // without being attached to the container.
            rootView = inflater.inflate(R.layout.fragment_add_dong_tai, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so internalFindViewById stops returning views from the destroyed
        // hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once the view exists; that is where the fields get bound.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static AddDongTaiFragmentBuilder builder() {
        return new AddDongTaiFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        photoSelectComplete = (TextView) hasViews.internalFindViewById(R.id.photo_select_complete);
        selectGrid = (GridView) hasViews.internalFindViewById(R.id.select_grid);
        // Runs last so that selectGrid is bound before the loaders reach showImageGrid.
        initImages();
    }

    @Override
    public void showImageGrid() {
        // The runnable is built from this fragment and runs on the main thread.
        uiHandler.post(new AddDongTaiRunnable(this));
    }

    @Override
    public void scanDirectoryForImages(String directory) {
        // Queued to run off the main thread, carrying the directory to scan.
        BackgroundExecutor.execute(new AddDongTaiNamedTask(this, "", 0, "", directory));
    }

    @Override
    public void queryMediaStoreImages() {
        BackgroundExecutor.execute(new AddDongTaiLoadTask(this, "", 0, ""));
    }

    public static class AddDongTaiFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public AddDongTaiFragment create() {
            AddDongTaiFragment_ _fragment = new AddDongTaiFragment_();
            // args is the builder's bundle; this fragment reads no arguments of its own.
            _fragment.setArguments(this.args);
            return _fragment;
        }

    }

    private void superShowImageGrid() {
        super.showImageGrid();
    }

    private void superScanDirectoryForImages(String directory) {
        super.scanDirectoryForImages(directory);
    }

    private void superQueryMediaStoreImages() {
        super.queryMediaStoreImages();
    }

}
