/*
 * Extends TakePhotoFragment with argument loading, view binding and thread routing for a camera
 * screen. The builder stores a parent path and a choose-list flag, and onCreate copies them into
 * photoDir and chooseList. Once the view exists, onViewChanged binds ten views, attaches three
 * click handlers and calls initComponents. Twelve base methods are overridden to post the base
 * call to the main looper, while savePhoto runs its base call on BackgroundExecutor. Static
 * helpers and private super* methods call the base implementations directly on the caller's
 * thread.
 */
package com.alvezo.app.media;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.widget.HighLightView;

import unnamed.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TakePhotoFragment_ extends TakePhotoFragment implements HasViews,
    OnViewChangedListener {

  /**
   * PARENT_PATH_KEY fills photoDir and IS_CHOOSE_LIST_KEY fills chooseList, so the stored key
   * names differ from the fields they set.
   */
  public static final String IS_CHOOSE_LIST_KEY = "isChooseList";
  public static final String PARENT_PATH_KEY = "parentPath";

  /**
   * Holds the view from onCreateView. It is null before that call and after onDestroyView, and
   * every lookup then returns null.
   */
  private View rootView_;

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  /**
   * Tied to the main looper, so the posted base calls run on the UI thread, one at a time and in
   * post order.
   */
  private Handler handler_ = new Handler(Looper.getMainLooper());

  // Entry points for the posted tasks, which run the base implementations
  public static void finish(TakePhotoFragment_ fragment) {
    // Calls the base hideFocusIndicator at once on the caller's thread. Each static helper here
    // likewise reaches a base method without going through handler_ or BackgroundExecutor.
    fragment.superHideFocusIndicator();
  }

  public static void init(TakePhotoFragment_ fragment) {
    fragment.superDisableShutter();
  }

  public static void notifyChanged(TakePhotoFragment_ fragment) {
    fragment.superShowFocusedIndicator();
  }

  public static void saveImage(TakePhotoFragment_ fragment) {
    fragment.superTakePicture();
  }

  public static void load(TakePhotoFragment_ fragment) {
    fragment.superShowPreviousPicture();
  }

  public static void refresh(TakePhotoFragment_ fragment) {
    fragment.superFlashPreview();
  }

  public static void release(TakePhotoFragment_ fragment) {
    fragment.superDisableCapture();
  }

  public static void cropImage(TakePhotoFragment_ fragment) {
    fragment.superShowFocusingCenter();
  }

  public static void openCamera(TakePhotoFragment_ fragment) {
    fragment.superEnableCapture();
  }

  public static void reset(TakePhotoFragment_ fragment) {
    fragment.superEnableShutter();
  }

  public static void updateView(TakePhotoFragment_ fragment) {
    fragment.superShowFocusingAtTouch();
  }

  public static void start(TakePhotoFragment_ fragment) {
    fragment.superRestartPreview();
  }

  public static void writeBytes(TakePhotoFragment_ fragment, byte[] data) {
    // Runs the base savePhoto on the caller's thread, unlike the savePhoto override, which hands
    // the work to a background thread.
    fragment.superSavePhoto(data);
  }

  public static TakePhotoFragmentBuilder builder() {
    return new TakePhotoFragmentBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Install this fragment's notifier while the super class is created, then restore the previous one
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    // Loads photoDir and chooseList before the base onCreate, and registers this fragment on its
    // own notifier.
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
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // If the base class returns no view, fragment_take_photo is inflated without attaching it to
    // container.
    rootView_ = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView_ == null) {
      rootView_ = inflater.inflate(com.alvezo.app.R.layout.fragment_take_photo, container, false);
    }
    return rootView_;
  }

  @Override
  public void onDestroyView() {
    // Cleared before super, so lookups made during or after teardown return null.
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
    // Notifies only after super.onViewCreated, so onViewChanged works on the complete view tree.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // Each lookup returns null if the id is absent. The ten fields are assigned as found, nulls
    // included, before initComponents runs.
    takePictureCompleteView = (ImageView) hasViews.internalFindViewById(com.alvezo.app.R.id.take_picture_complete);
    surfaceView = (SurfaceView) hasViews.internalFindViewById(com.alvezo.app.R.id.surfaceView);
    buttonLayout = (RelativeLayout) hasViews.internalFindViewById(com.alvezo.app.R.id.buttonLayout);
    highLightView = (HighLightView) hasViews.internalFindViewById(com.alvezo.app.R.id.high_light_view);
    previousPictureView = (ImageView) hasViews.internalFindViewById(com.alvezo.app.R.id.previous_picture);
    takePictureButton = (ImageView) hasViews.internalFindViewById(com.alvezo.app.R.id.take_picture);
    takePictureCompleteContent = (TextView) hasViews.internalFindViewById(com.alvezo.app.R.id.take_picture_complete_content);
    focusArea = (ImageView) hasViews.internalFindViewById(com.alvezo.app.R.id.focus_area);
    takePhotoLayout = (RelativeLayout) hasViews.internalFindViewById(com.alvezo.app.R.id.take_photo_layout);
    previousPictureContent = (TextView) hasViews.internalFindViewById(com.alvezo.app.R.id.previous_picture_content);
    {
      // The album and cancel views are looked up inside scoped blocks and used only for their
      // listeners. The shutter instead uses the takePictureButton field.
      View view = hasViews.internalFindViewById(com.alvezo.app.R.id.go_photo_album);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            TakePhotoFragment_.this.onAlbumClick();
          }
        });
      }
    }
    if (takePictureButton != null) {
      takePictureButton.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          // Click listeners run on the main thread, so onShutterClick starts there.
          TakePhotoFragment_.this.onShutterClick();
        }
      });
    }
    {
      View view = hasViews.internalFindViewById(com.alvezo.app.R.id.cancel_picture);
      if (view != null) {
        view.setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            TakePhotoFragment_.this.onBackClick();
          }
        });
      }
    }
    // Runs last, once every field and listener above is in place.
    initComponents();
  }

  /**
   * Setters fill the inherited args Bundle, and create() attaches it to a new TakePhotoFragment_
   * returned as the base type. A repeated setter keeps the last value.
   */
  public static class TakePhotoFragmentBuilder extends FragmentBuilder {

    @Override
    public Object build() {
      return create();
    }

    public TakePhotoFragment create() {
      TakePhotoFragment_ fragment_ = new TakePhotoFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public TakePhotoFragmentBuilder parentPath(String parentPath) {
      args.putString(PARENT_PATH_KEY, parentPath);
      return this;
    }

    public TakePhotoFragmentBuilder isChooseList(boolean isChooseList) {
      args.putBoolean(IS_CHOOSE_LIST_KEY, isChooseList);
      return this;
    }

  }

  private void loadArguments() {
    Bundle args = getArguments();
    // With no arguments, or with a key missing, the matching field keeps its base default.
    if (args != null) {
      if (args.containsKey(PARENT_PATH_KEY)) {
        photoDir = args.getString(PARENT_PATH_KEY);
      }
      if (args.containsKey(IS_CHOOSE_LIST_KEY)) {
        chooseList = args.getBoolean(IS_CHOOSE_LIST_KEY);
      }
    }
  }

  // The following calls are moved onto the main thread
  @Override
  public void hideFocusIndicator() {
    // post always enqueues, even on the main thread, so the base call never runs inside this call.
    // Each override below follows the same pattern.
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.hideFocusIndicator();
      }
    });
  }

  @Override
  public void disableShutter() {
    // Posting order is kept. For example, disableShutter() followed by enableShutter() from a
    // worker runs the base disableShutter first, then the base enableShutter.
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.disableShutter();
      }
    });
  }

  @Override
  public void showFocusedIndicator() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.showFocusedIndicator();
      }
    });
  }

  @Override
  public void takePicture() {
    // Returns before the base takePicture has run on the main thread.
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.takePicture();
      }
    });
  }

  @Override
  public void showPreviousPicture() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.showPreviousPicture();
      }
    });
  }

  @Override
  public void flashPreview() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.flashPreview();
      }
    });
  }

  @Override
  public void disableCapture() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.disableCapture();
      }
    });
  }

  @Override
  public void showFocusingCenter() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.showFocusingCenter();
      }
    });
  }

  @Override
  public void enableCapture() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.enableCapture();
      }
    });
  }

  @Override
  public void enableShutter() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.enableShutter();
      }
    });
  }

  @Override
  public void showFocusingAtTouch() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.showFocusingAtTouch();
      }
    });
  }

  @Override
  public void restartPreview() {
    handler_.post(new Runnable() {

      @Override
      public void run() {
        TakePhotoFragment_.super.restartPreview();
      }
    });
  }

  // Runs in the background
  @Override
  public void savePhoto(final byte[] mData) {
    // Returns at once, and the base savePhoto runs later on a BackgroundExecutor thread, off the
    // UI thread.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {

      @Override
      public void execute() {
        try {
          // mData is the caller's array reference, captured but not copied. Changing the array
          // before the task runs changes what the base savePhoto receives.
          TakePhotoFragment_.super.savePhoto(mData);
        } catch (Throwable e) {
          // Any Throwable, Errors included, goes to the default uncaught-exception handler
          // together with the worker thread.
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });
  }

  /**
   * Private bridges for the static helpers. super binds to TakePhotoFragment here, so these bypass
   * this class's posting and background overrides.
   */
  private void superHideFocusIndicator() {
    super.hideFocusIndicator();
  }

  private void superDisableShutter() {
    super.disableShutter();
  }

  private void superShowFocusedIndicator() {
    super.showFocusedIndicator();
  }

  private void superTakePicture() {
    super.takePicture();
  }

  private void superShowPreviousPicture() {
    super.showPreviousPicture();
  }

  private void superFlashPreview() {
    super.flashPreview();
  }

  private void superDisableCapture() {
    super.disableCapture();
  }

  private void superShowFocusingCenter() {
    super.showFocusingCenter();
  }

  private void superEnableCapture() {
    super.enableCapture();
  }

  private void superEnableShutter() {
    super.enableShutter();
  }

  private void superShowFocusingAtTouch() {
    super.showFocusingAtTouch();
  }

  private void superRestartPreview() {
    super.restartPreview();
  }

  private void superSavePhoto(byte[] data) {
    super.savePhoto(data);
  }

}
