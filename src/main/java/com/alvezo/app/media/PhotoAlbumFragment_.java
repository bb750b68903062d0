/*
 * Subclass that wires PhotoAlbumFragment into the fragment lifecycle and moves its threaded
 * methods off the calling thread. showFolderList and openPhotoSelect post runnables to a
 * main-looper Handler. scanFolder and queryMediaStore submit tasks to BackgroundExecutor. Each
 * runnable or task is given this fragment, and the static run* methods reach the base
 * implementations through private super bridges. Lifecycle wiring matches the other fragments:
 * arguments are read in onCreate, and onViewChanged binds albumGrid and then starts
 * loadPhotoFolders.
 */
package com.alvezo.app.media;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alvezo.app.R;

import java.util.ArrayList;

import unnamed.PhotoAlbumListRunnable;
import unnamed.PhotoAlbumUpdateRunnable;
import unnamed.PhotoAlbumTask;
import unnamed.PhotoAlbumRefreshTask;
import unnamed.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoAlbumFragment_
    extends PhotoAlbumFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    public final static String ARG_IS_CHOOSE_LIST = "isChooseList";
    public final static String ARG_PARENT_PATH = "parentPath";

    // Entry points for the posted tasks, which run the original implementations
    public static void runShowFolderList(PhotoAlbumFragment_ fragment) {
        // Goes through the private bridge to the base body, not through the override, which would
        // only post another runnable.
        fragment.superShowFolderList();
    }

    public static void runScanFolder(PhotoAlbumFragment_ fragment, String path) {
        fragment.superScanFolder(path);
    }

    public static void runOpenPhotoSelect(PhotoAlbumFragment_ fragment, ArrayList<String> list) {
        fragment.superOpenPhotoSelect(list);
    }

    public static void runQueryMediaStore(PhotoAlbumFragment_ fragment) {
        fragment.superQueryMediaStore();
    }

    @Override
    public View internalFindViewById(int id) {
        return ((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The saved notifier is restored after creation, so only this fragment's notifier receives
        // the registration.
        OnViewChangedNotifier savedState = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        setupFromArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates fragment_album when the base class returns no view; attachToRoot is false
        // because the fragment manager attaches it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_album, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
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
        // Triggers onViewChanged once the view exists, which starts loading the folders.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static PhotoAlbumFragmentBuilder builder() {
        return new PhotoAlbumFragmentBuilder();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // albumGrid must be assigned before loadPhotoFolders, because showFolderList later sets
        // its adapter.
        albumGrid = ((GridView) viewFinder.internalFindViewById(R.id.album_grid));
        loadPhotoFolders();
    }

    private void readArguments() {
        final Bundle args = getArguments();
        if (args!= null) {
            // Missing keys leave chooseList false and parentPath null.
            if (args.containsKey(ARG_IS_CHOOSE_LIST)) {
                chooseList = args.getBoolean(ARG_IS_CHOOSE_LIST);
            }
            if (args.containsKey(ARG_PARENT_PATH)) {
                parentPath = args.getString(ARG_PARENT_PATH);
            }
        }
    }

    @Override
    public void openPhotoSelect(ArrayList<String> list) {
        // Returns at once; the base method runs later on the main thread with the same list.
        uiHandler.post(new PhotoAlbumListRunnable(this, list));
    }

    @Override
    public void showFolderList() {
        uiHandler.post(new PhotoAlbumUpdateRunnable(this));
    }

    @Override
    public void scanFolder(final String path) {
        // Only path carries data; the other constructor values are passed as fixed values.
        BackgroundExecutor.execute(new PhotoAlbumTask(this, "", 0, "", path));
    }

    @Override
    public void queryMediaStore() {
        // The MediaStore query runs on the executor, so loadPhotoFolders returns before any folder
        // is found.
        BackgroundExecutor.execute(new PhotoAlbumRefreshTask(this, "", 0, ""));
    }

    public static class PhotoAlbumFragmentBuilder
        extends FragmentBuilder
    {


        @Override
        public Object build() {
            return create();
        }

        public PhotoAlbumFragment create() {
            PhotoAlbumFragment_ fragment = new PhotoAlbumFragment_();
            // Carries the values put in by setChooseList and setParentPath under the keys that
            // readArguments reads.
            fragment.setArguments(args);
            return fragment;
        }

        public PhotoAlbumFragmentBuilder setChooseList(boolean chooseList) {
            args.putBoolean(ARG_IS_CHOOSE_LIST, chooseList);
            return this;
        }

        public PhotoAlbumFragmentBuilder setParentPath(String parentPath) {
            args.putString(ARG_PARENT_PATH, parentPath);
            return this;
        }

    }

    private void superShowFolderList() {
        // super reaches the base body directly; this-dispatch would hit the posting override
        // again.
        super.showFolderList();
    }

    private void superScanFolder(String path) {
        // Runs the actual directory walk on whichever thread the task calls it from.
        super.scanFolder(path);
    }

    private void superOpenPhotoSelect(ArrayList<String> list) {
        super.openPhotoSelect(list);
    }

    private void superQueryMediaStore() {
        super.queryMediaStore();
    }

}
