/*
 * Extends PhotoSelectFragment with argument loading, view binding and thread routing. A builder
 * stores a multi-select flag, a parent path and a path list in an arguments Bundle, and onCreate
 * copies them into the base fields. Once the view exists, onViewChanged looks up the complete
 * button and the grid, wires the click and calls setupGrid. Three base methods are overridden to
 * post the base call to the main looper, and processPhotos runs its base call on
 * BackgroundExecutor. Static helpers and private super* methods reach the base implementations
 * directly and skip that rerouting.
 */
package com.alvezo.app.media;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alvezo.app.R;

import java.util.ArrayList;

import unnamed.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PhotoSelectFragment_ extends PhotoSelectFragment implements HasViews,
        OnViewChangedListener {

    /**
     * Argument keys shared by the builder setters and loadArguments, so the two must stay in step.
     * The value of PATH_LIST_KEY does not match the field it fills, which is selectedPaths.
     */
    public static final String IS_CHOOSE_LIST_KEY = "isChooseList";
    public static final String PARENT_PATH_KEY = "parentPath";
    public static final String PATH_LIST_KEY = "mPathList";

    /**
     * Holds the view returned by onCreateView. It is null before that call and after
     * onDestroyView, and then internalFindViewById returns null.
     */
    private View rootView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread in the order they were
     * posted, whichever thread posts them.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    // Entry points for the posted tasks, which run the base implementations
    public static void refresh(PhotoSelectFragment_ fragment) {
        // Calls the base showProgressDialog2 at once on the caller's thread, not through handler_.
        fragment.superShowProgressDialog2();
    }

    public static void updateIndex(PhotoSelectFragment_ fragment, int progress) {
        fragment.superSetProgress(progress);
    }

    public static void updateSelection(PhotoSelectFragment_ fragment) {
        fragment.superDismissLater();
    }

    public static void processSelected(PhotoSelectFragment_ fragment, ArrayList<String> list) {
        // Runs the base processPhotos on the calling thread, not through BackgroundExecutor.
        fragment.superProcessPhotos(list);
    }

    public static PhotoSelectFragmentBuilder builder() {
        return new PhotoSelectFragmentBuilder();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Install this fragment's notifier while the super class is created, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // Arguments are read before super.onCreate, so the base class already sees multiSelect,
        // parentPath and selectedPaths. The listener is registered between the two replaceNotifier
        // calls, so it is tied to this fragment's notifier.
        injectFromBundle_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View internalFindViewById(int id) {
        if (rootView_ == null) {
            return null;
        }
        return rootView_.findViewById(id);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The base class may return its own view. If it returns none, the fragment_select_photo
        // layout is inflated without attaching it to container, and the fragment manager adds it
        // later.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_select_photo, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so no lookup during or after teardown reaches the old view tree.
        rootView_ = null;
        super.onDestroyView();
    }

    private void injectFromBundle_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so onViewChanged sees the finished view tree. This
        // notifier holds the listener registered in onCreate.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Either lookup yields null if the layout lacks the id. Only completeButton is checked,
        // and setupGrid runs even when selectGrid is null.
        completeButton = (TextView) hasViews.internalFindViewById(R.id.photo_select_complete);
        selectGrid = (GridView) hasViews.internalFindViewById(R.id.select_grid);

        if (completeButton != null) {
            completeButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PhotoSelectFragment_.this.onCompleteClicked();
                }
            });
        }

        setupGrid();
    }

    /**
     * Chained setters fill the inherited args Bundle, and create() hands that Bundle to a new
     * PhotoSelectFragment_ returned as the base type. Setting a key twice keeps the last value,
     * and keys left unset leave the base fields at their defaults.
     */
    public static class PhotoSelectFragmentBuilder extends FragmentBuilder {

        @Override
        public Object build() {
            return create();
        }

        public PhotoSelectFragment create() {
            PhotoSelectFragment_ fragment_ = new PhotoSelectFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public PhotoSelectFragmentBuilder isChooseList(boolean isChooseList) {
            args.putBoolean(IS_CHOOSE_LIST_KEY, isChooseList);
            return this;
        }

        public PhotoSelectFragmentBuilder parentPath(String parentPath) {
            args.putString(PARENT_PATH_KEY, parentPath);
            return this;
        }

        public PhotoSelectFragmentBuilder pathList(ArrayList<String> mPathList) {
            args.putStringArrayList(PATH_LIST_KEY, mPathList);
            return this;
        }

    }

    private void loadArguments() {
        Bundle args = getArguments();
        // With no arguments, or with a key absent, the matching field is left unchanged. A key
        // that is present but holds null still overwrites the field with null.
        if (args != null) {
            if (args.containsKey(IS_CHOOSE_LIST_KEY)) {
                multiSelect = args.getBoolean(IS_CHOOSE_LIST_KEY);
            }
            if (args.containsKey(PARENT_PATH_KEY)) {
                parentPath = args.getString(PARENT_PATH_KEY);
            }
            if (args.containsKey(PATH_LIST_KEY)) {
                selectedPaths = args.getStringArrayList(PATH_LIST_KEY);
            }
        }
    }

    // The following calls are moved onto the main thread
    @Override
    public void showProgressDialog2() {
        // post always enqueues, even when called on the main thread, so the base call runs on a
        // later loop turn. For example, setProgress(40) followed by dismissLater() from a worker
        // shows 40 before the dismissal runs.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                PhotoSelectFragment_.super.showProgressDialog2();
            }
        });
    }

    @Override
    public void setProgress(final int progress) {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                PhotoSelectFragment_.super.setProgress(progress);
            }
        });
    }

    @Override
    public void dismissLater() {
        handler_.post(new Runnable() {

            @Override
            public void run() {
                PhotoSelectFragment_.super.dismissLater();
            }
        });
    }

    // Runs in the background
    @Override
    public void processPhotos(final ArrayList<String> mList) {
        // Returns at once, and the base processPhotos runs later on a BackgroundExecutor thread.
        // Any view work it needs must go through main-thread methods such as the posting overrides
        // above.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

            @Override
            public void execute() {
                try {
                    PhotoSelectFragment_.super.processPhotos(mList);
                } catch (Throwable e) {
                    // Any Throwable, Errors included, is handed to the default uncaught-exception
                    // handler together with the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Private bridges used by the static helpers. super binds to PhotoSelectFragment here, so
     * these bypass this class's overrides.
     */
    private void superShowProgressDialog2() {
        super.showProgressDialog2();
    }

    private void superSetProgress(int progress) {
        super.setProgress(progress);
    }

    private void superDismissLater() {
        super.dismissLater();
    }

    private void superProcessPhotos(ArrayList<String> list) {
        super.processPhotos(list);
    }

}
