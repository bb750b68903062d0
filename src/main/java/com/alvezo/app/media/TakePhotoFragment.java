/*
 * Runs a full-screen photo capture screen on the legacy android.hardware.Camera API. A surface
 * callback schedules the preview start, configureCameraSize picks picture and preview sizes and
 * sizes the surface, and startPreview applies those sizes and starts an autofocus. Tapping the
 * preview, moving the phone (read from the accelerometer) and focusAtCenter each start an
 * autofocus whose callback posts indicator updates to FocusHandler and clears the shared
 * isFocusing flag, which gates the shutter and further focus requests. The shutter stops the
 * preview, saves the JPEG on a background thread, opens a completion page and restarts the
 * preview. The single camera field is opened on demand and released on pause, view destruction,
 * surface loss and most caught errors.
 */
package com.alvezo.app.media;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.ShutterCallback;
import android.hardware.Camera.Size;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.CameraProfile;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvezo.app.R;
import com.alvezo.app.base.QiuFragment;
import com.alvezo.app.widget.HighLightView;
import com.alvezo.app.widget.galleryview.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.UiThread;

import unnamed.FragmentPageBuilder;
import unnamed.TakePhotoPreviewRunnable;
import unnamed.TakePhotoSelectCallback;
import unnamed.TakePhotoSingleSelectCallback;
import unnamed.CameraAutoFocusCallback;
import unnamed.PictureSizeComparator;
import unnamed.PreviewSizeComparator;
import unnamed.SurfaceCreatedRunnable;
import unnamed.ImageFileUtil;
import unnamed.AndroidVersion;
import unnamed.ClickGuard;
import unnamed.FragmentFactory;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_take_photo)
public class TakePhotoFragment extends QiuFragment implements View.OnTouchListener {

    /**
     * Parent layout that showLoading adds its spinner to.
     */
    @ViewById(R.id.take_photo_layout)
    public RelativeLayout takePhotoLayout;
    @ViewById(R.id.surfaceView)
    public SurfaceView surfaceView;
    @ViewById(R.id.take_picture)
    public ImageView takePictureButton;
    @ViewById(R.id.buttonLayout)
    public RelativeLayout buttonLayout;
    @ViewById(R.id.focus_area)
    public ImageView focusArea;
    /**
     * Its frame holds the rectangle from computePreviewRect; showLoading and computeCropRect read
     * that frame.
     */
    @ViewById(R.id.high_light_view)
    public HighLightView highLightView;
    @ViewById(R.id.previous_picture)
    public ImageView previousPictureView;
    @ViewById(R.id.previous_picture_content)
    public TextView previousPictureContent;
    @ViewById(R.id.take_picture_complete)
    public ImageView takePictureCompleteView;
    @ViewById(R.id.take_picture_complete_content)
    public TextView takePictureCompleteContent;
    /**
     * Path prefix that savePhoto joins directly to a millisecond timestamp and ".jpg", so it needs
     * a trailing separator; it is also passed to the album page as "parentPath".
     */
    @FragmentArg
    String photoDir;
    /**
     * Passed to the album page as "isChooseList".
     */
    @FragmentArg
    public boolean chooseList;
    String photoPath;
    String photoUri;

    /**
     * Message codes for FocusHandler; only their being distinct matters.
     */
    private static final int MSG_FOCUSED_AT_TOUCH = 2014;
    private static final int MSG_HIDE_FOCUS = 2015;
    private static final int MSG_FOCUSED_AT_CENTER = 2016;

    private static final int MSG_ROTATE_VIEWS = 2100;
    /**
     * Delay in milliseconds before the indicator is hidden after a centre or sensor focus; touch
     * focus waits four times as long, 2000 ms.
     */
    private static final int FOCUS_DELAY_MS = 500;

    /**
     * The one open device, camera id 0. configureCameraSize and startPreview open it when it is
     * null, and every release sets it back to null so the next such call reopens it.
     */
    private Camera camera;

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    private SensorManager sensorManager = null;
    private Sensor accelerometer = null;
    private SensorEventListener sensorListener = null;
    /**
     * Time and readings of the last sample SensorListener accepted, used for the 400 ms throttle
     * and the movement delta.
     */
    private long lastSensorTime;
    private float lastX, lastY, lastZ;
    /**
     * Set true when gravity mostly lies along the y axis and false when it lies along x; only a
     * change of this value plays a rotate animation.
     */
    private boolean isShaking;

    private GestureDetector gestureDetector;

    /**
     * A Handler built with no looper argument binds to the looper of the thread that constructs
     * the fragment, so focus messages run there.
     */
    private FocusHandler focusHandler = new FocusHandler(this);
    /**
     * Left and top margins of focusArea inside its parent, set by a tap or by showFocusingAtTouch.
     */
    private float focusX, focusY;
    /**
     * Difference between the two focus drawables' sizes; half of it centres the smaller drawable
     * inside the box of the larger one.
     */
    private int focusOffsetX, focusOffsetY;
    /**
     * Intrinsic size of the camera_focus drawable; focusingWidth and focusingHeight hold that of
     * camera_focusing. Both are set in initAnimations.
     */
    private int focusWidth, focusHeight;
    private int focusingWidth, focusingHeight;

    /**
     * True from an autoFocus call until its callback clears it; while true the shutter, tap focus
     * and sensor focus are ignored.
     */
    private boolean isFocusing;
    /**
     * Set by the first surfaceCreated; onResume uses it to tell that the surface already exists.
     */
    private boolean previewStarted = false;
    /**
     * Set once startPreview or restartPreview has the preview running; tap and sensor focus wait
     * for it.
     */
    private boolean previewReady = false;

    private ShotFocusCallback shotFocusCallback;
    private SensorFocusCallback sensorFocusCallback;
    private CenterFocusCallback centerFocusCallback;

    /**
     * Chosen by configureCameraSize and applied by startPreview only when not null, so
     * configureCameraSize has to run first for them to take effect.
     */
    private Camera.Size previewSize;
    private Camera.Size pictureSize;
    /**
     * Display size in pixels taken in configureCameraSize and read by computePreviewRect.
     */
    private Point screenSize;
    /**
     * Pixel size given to surfaceView; focusRect and meteringRect also map touch points from this
     * range.
     */
    private int previewWidth;
    private int previewHeight;

    private ScaleAnimation touchFocusAnimation;
    private ScaleAnimation centerFocusAnimation;
    private TouchFocusAnimationListener touchFocusListener;
    private CenterFocusAnimationListener centerFocusListener;
    /**
     * Lets the first accepted sensor sample set the starting orientation without the transition
     * animations.
     */
    private boolean isFirstSensorEvent = true;

    /**
     * Used for the 500 ms delayed preview starts.
     */
    private Handler uiHandler = new Handler();

    // Static entry points for helper classes in other packages.
    public static void startPreviewOf(TakePhotoFragment fragment, SurfaceHolder holder) {
        fragment.startPreview(holder);
    }

    /**
     * Returns the value it stores, so a caller can use it inline.
     */
    public static boolean setFocusing(TakePhotoFragment fragment, boolean focusing) {
        fragment.isFocusing = focusing;
        return focusing;
    }

    public static void reconfigureCameraOf(TakePhotoFragment fragment) {
        fragment.reconfigureCamera();
    }

    /**
     * Runs once the views are injected. The image loader is initialised before showPreviousPicture
     * can use it, and the sensor objects exist before onResume registers them.
     */
    @AfterViews
    public void initComponents() {
        try {
            // The loader is a process-wide singleton; the default configuration is applied only if
            // nothing has configured it yet.
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
            }
            hideStatusBar();
            initSurface();
            initSensor();
            initFocusCallbacks();
            initAnimations();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            String phoneModel = AndroidVersion.getModel();
            // The listener is registered here and unregistered in onPause unless the model string
            // contains both "MI" and "2S"; using the same test in both places keeps the two calls
            // paired.
            if (!phoneModel.contains("MI") || !phoneModel.contains("2S")) {
                sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
            }
            surfaceView.setOnTouchListener(this);
            isFocusing = false;
            enableCapture();
            // surfaceCreated schedules a start only once, while onPause released the camera, so on
            // a later resume the preview runnable is posted here after the same 500 ms delay.
            if (previewStarted) {
                uiHandler.postDelayed(new TakePhotoPreviewRunnable(this), 500L);
            }
        } catch (NullPointerException e) {
            remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            String phoneModel = AndroidVersion.getModel();
            if (!phoneModel.contains("MI") || !phoneModel.contains("2S")) {
                sensorManager.unregisterListener(sensorListener);
            }
            focusArea.setVisibility(View.GONE);
            surfaceView.setOnTouchListener(null);
            hideLoading();
            disableCapture();
            // Releasing in onPause lets other apps open the camera; setting the field to null
            // makes the next start reopen it.
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the camera here too, in case onPause's try block stopped before reaching its
        // release.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Undoes the full-screen flag that initComponents set through hideStatusBar.
        showStatusBar();
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    @Background
    public void savePhoto(byte[] data) {
        try {
            Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
            // For photoDir "/sd/pics/" and time t this gives "/sd/pics/t.jpg".
            photoPath = photoDir + System.currentTimeMillis() + ".jpg";
            photoUri = "file://" + photoPath;
            ImageFileUtil.saveBitmap(photoPath, bmp, 60);
            ImageFileUtil.recycleBitmap(bmp);
            showPreviousPicture();
            showPhotoComplete(photoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UiThread
    public void enableCapture() {
        takePictureButton.setEnabled(true);
        surfaceView.setEnabled(true);
        surfaceView.setOnTouchListener(this);
    }

    @UiThread
    public void disableCapture() {
        takePictureButton.setEnabled(false);
        surfaceView.setEnabled(false);
        surfaceView.setOnTouchListener(null);
    }

    @UiThread
    public void disableShutter() {
        takePictureButton.setEnabled(false);
    }

    @UiThread
    public void enableShutter() {
        takePictureButton.setEnabled(true);
    }

    @UiThread
    public void showFocusedIndicator() {
        focusArea.setBackgroundResource(R.drawable.camera_focused);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) focusX, (int) focusY, 0, 0);
        focusArea.setLayoutParams(params);
    }

    @UiThread
    public void hideFocusIndicator() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            focusArea.setVisibility(View.INVISIBLE);
        }
    }

    @UiThread
    public void showFocusingCenter() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            focusArea.setBackgroundResource(R.drawable.camera_focusing);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) focusX + (focusOffsetX / 2), (int) focusY + (focusOffsetY / 2), 0, 0);
            focusArea.setLayoutParams(params);
        }
    }

    @UiThread
    public void showFocusingAtTouch() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            focusArea.setBackgroundResource(R.drawable.camera_focusing);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            focusX = surfaceView.getLeft() + (surfaceView.getWidth() / 2) - (focusingWidth / 2);
            focusY = surfaceView.getTop() + (surfaceView.getHeight() / 2) - (focusingHeight / 2);
            params.setMargins((int) focusX, (int) focusY, 0, 0);
            focusArea.setLayoutParams(params);
        }
    }

    @UiThread
    public void takePicture() {
        try {
            if (camera != null) {
                camera.takePicture(new ShutterSoundCallback(), null, new PictureCallback());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @UiThread
    public void showPreviousPicture() {
        String fileUrl = "file://" + photoPath;
        imageLoader.displayImage(fileUrl, previousPictureView, ImageLoaderConfig.options_agent);
    }

    @UiThread
    public void restartPreview() {
        if (camera != null) {
            camera.startPreview();
            enableCapture();
            previewReady = true;
        }
    }

    @Click(R.id.take_picture)
    public void onShutterClick() {
        if (!ClickGuard.isFastClick() && !isFocusing) {
            disableCapture();
            takePicture();
        }
    }

    // Short fade out and in of the preview as a shutter flash.
    @UiThread
    public void flashPreview() {
        // Not sharing an interpolator lets each half keep its own; the preview fades to 10% over
        // 40 ms, then back to full over the next 40 ms.
        AnimationSet flashSet = new AnimationSet(false);
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0.1f);
        fadeOut.setDuration(40);
        fadeOut.setStartOffset(0);
        AlphaAnimation fadeIn = new AlphaAnimation(0.1f, 1f);
        fadeIn.setDuration(40);
        fadeIn.setStartOffset(40);
        flashSet.addAnimation(fadeOut);
        flashSet.addAnimation(fadeIn);
        surfaceView.startAnimation(flashSet);
    }

    @Click(R.id.cancel_picture)
    public void onBackClick() {
        if (!ClickGuard.isFastClick()) {
            remove();
        }
    }

    @Click(R.id.go_photo_album)
    public void onAlbumClick() {
        if (!ClickGuard.isFastClick()) {
            openAlbum();
        }
    }

    private void reconfigureCamera() {
        configureCameraSize();
    }

    /**
     * Sets the highlight frame and asks the view to redraw; the frame is null if
     * computePreviewRect caught an exception.
     */
    private void updateFocusFrame() {
        highLightView.frame = computePreviewRect();
        highLightView.startDraw = true;
        highLightView.invalidate();
    }

    private void hideStatusBar() {
        // Sets FLAG_FULLSCREEN on the activity window; showStatusBar clears the same bit.
        final WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(attrs);
    }

    private void showStatusBar() {
        final WindowManager.LayoutParams attrs = getActivity().getWindow().getAttributes();
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getActivity().getWindow().setAttributes(attrs);
    }

    private int dpToPx(float dp) {
        // Adds 0.5 before truncating so positive values round to nearest: 50 dp at density 3 gives
        // 150.5, so 150 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Fits the largest 5:3 rectangle inside the preview width, less 118 dp, and the screen height.
     */
    private Rect computePreviewRect() {
        try {
            int width = Math.min(previewWidth, screenSize.x - dpToPx(118));
            Rect rect;
            // Wide case: width 1600 and height 720 give 2.22 ≥ 1.67, so h = 720, w = 1200, and it
            // is centred with left = 200.
            if (width / (float) screenSize.y >= 5f / 3f) {
                int h = screenSize.y;
                int w = (int) (h * 5f / 3f);
                int left = (width - w) / 2;
                rect = new Rect(left, 0, left + w, h);
            } else {
                int w = width;
                int h = (int) (w * 3f / 5f);
                int top = (screenSize.y - h) / 2;
                rect = new Rect(0, top, w, top + h);
            }
            return rect;
        } catch (NullPointerException e) {
            remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Surface callback; the fragment field gives SurfaceCreatedRunnable access to the outer
     * instance.
     */
    public final class SurfaceCallback implements SurfaceHolder.Callback {
        public final TakePhotoFragment fragment = TakePhotoFragment.this;

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Only the first surface creation schedules a start; later resumes go through
            // onResume. The 500 ms delay postpones opening the camera.
            if (!previewStarted) {
                previewStarted = true;
                uiHandler.postDelayed(new SurfaceCreatedRunnable(this,holder), 500L);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Surface loss releases the camera, and the next start reopens it.
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
    }

    private void openAlbum() {
        // Opens the album page with the list mode and photo directory; TakePhotoSelectCallback
        // gets its result.
        TakePhotoSelectCallback selectCallback = new TakePhotoSelectCallback(this);
        Bundle args = new Bundle();
        args.putBoolean("isChooseList", chooseList);
        args.putString("parentPath",photoDir);
        new FragmentPageBuilder()
                .setPageClass(FragmentFactory.getPageClass(PhotoAlbumFragment.class))
                .setSelectListener(selectCallback)
                .setArguments(args)
                .setManager(getActivity().getSupportFragmentManager())
                .create()
                .jump(3);


    }
    
    
    private void showPhotoComplete(String path){
        // Opens the completion page without animation for the saved path;
        // TakePhotoSingleSelectCallback gets its result.
        Bundle args = new Bundle();
        args.putString("photoPath", path);
        TakePhotoSingleSelectCallback selectCallback = new TakePhotoSingleSelectCallback(this);
        new FragmentPageBuilder().setPageClass(FragmentFactory.getPageClass(TakePhotoCompleteFragment.class))
                .setManager(getActivity().getSupportFragmentManager())
                .setAnimated(false)
                .setArguments(args)
                .setSelectListener(selectCallback)
                .create()
                .jump(1);
    }

    private void initFocusCallbacks() {
        // Each callback is created once and reused for every autofocus of its kind.
        shotFocusCallback = new ShotFocusCallback();
        sensorFocusCallback = new SensorFocusCallback();
        centerFocusCallback = new CenterFocusCallback();

    }

    private void initSensor() {
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorListener = new SensorListener();
    }

    /**
     * The touch animation lasts 500 ms and ends in showFocusingCenter; the centre animation lasts
     * 250 ms and ends in showFocusingAtTouch. Both shrink to half size about the view's centre.
     */
    private void initAnimations() {
        try {
            centerFocusListener = new CenterFocusAnimationListener();
            touchFocusAnimation = new ScaleAnimation(1f, .5f, 1f, .5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            touchFocusAnimation.setAnimationListener(centerFocusListener);
            touchFocusAnimation.setDuration(500);
            Drawable drawable = getResources().getDrawable(R.drawable.camera_focus);
            Drawable fid = getResources().getDrawable(R.drawable.camera_focusing);
            // The drawable sizes are read here, so the indicator positions depend on this method
            // having run.
            focusWidth = drawable.getIntrinsicWidth();
            focusHeight = drawable.getIntrinsicHeight();
            focusingWidth = fid.getIntrinsicWidth();
            focusingHeight = fid.getIntrinsicHeight();
            focusOffsetX = focusWidth - focusingWidth;
            focusOffsetY = focusHeight - focusingHeight;

            touchFocusListener = new TouchFocusAnimationListener();
            centerFocusAnimation = new ScaleAnimation(1f, .5f, 1f, .5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            centerFocusAnimation.setAnimationListener(touchFocusListener);
            centerFocusAnimation.setDuration(250);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSurface() {
        // Keeps the screen on while the surface is shown and registers the callback that starts
        // the preview.
        surfaceView.getHolder().setKeepScreenOn(true);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        gestureDetector = new GestureDetector(getActivity(), new GestureListener(), null);
    }

    /**
     * Opens the camera if needed and picks the picture size first, because pickRatioSize reads
     * pictureSize to match its aspect ratio.
     */
    private void configureCameraSize() {
        try {
            if (camera == null)
                camera = Camera.open(0);
            Camera.Parameters params = camera.getParameters();
            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
            pictureSize = pickBestSize(params.getSupportedPictureSizes());
            if (previewSizes != null && previewSizes.size() > 0) {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                screenSize = new Point(dm.widthPixels, dm.heightPixels);

                // pickRatioSize sorts the list it gets from this second call; if no size is within
                // 0.1 of the picture's ratio, the size closest to 1920 on its long side is used.
                previewSize = pickRatioSize(params.getSupportedPreviewSizes());
                if (previewSize == null) {
                    previewSize = pickBestSize(previewSizes);
                }
                // The preview fills the screen height and its width follows the preview ratio:
                // height 1080 with a 1440x1080 preview gives width 1440.
                previewHeight = dm.heightPixels;
                previewWidth = previewHeight * previewSize.width / previewSize.height;

            }
            // With no preview sizes the dimensions stay at their last values, so a first failed
            // call leaves the layout alone.
            if (previewWidth > 0 && previewHeight > 0) {
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(previewWidth, previewHeight);
                params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                surfaceView.setLayoutParams(params2);
                surfaceView.getHolder().setSizeFromLayout();
            }
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void startPreview(SurfaceHolder surfaceHolder) {
        try {
            if (camera == null)
                camera = Camera.open(0);
            // Push buffers were required for camera preview on old platform versions; newer ones
            // set the type automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            Camera.Parameters params = camera.getParameters();
            List<String> supportFocusModes = params.getSupportedFocusModes();
            if (supportFocusModes.contains(params.FOCUS_MODE_AUTO))
                params.setFocusMode(params.FOCUS_MODE_AUTO);
            params.setPictureFormat(ImageFormat.JPEG);
            // Uses the platform's high JPEG quality value for camera 0.
            params.setJpegQuality(CameraProfile.getJpegEncodingQualityParameter(0, CameraProfile.QUALITY_HIGH));
            if (previewSize != null)
                params.setPreviewSize(previewSize.width, previewSize.height);
            if (pictureSize != null) {
                params.setPictureSize(pictureSize.width, pictureSize.height);
            }
            camera.setParameters(params);
            // Turns the preview to match the current display rotation, as computed by
            // getCameraOrientation.
            camera.setDisplayOrientation(getCameraOrientation(getBackOpActivity()));
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            previewReady = true;
            camera.autoFocus(new CameraAutoFocusCallback(this));
            isFocusing = true;
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            e.printStackTrace();
        }
    }

    /**
     * Scores each size by how close its long side is to 1920, as min/max of the two, and keeps the
     * first highest score. For 2560 (0.75) and 1600 (0.83), 1600 wins. An empty or null list gives
     * null.
     */
    private Size pickBestSize(List<Size> sizes) {
        if (sizes == null || sizes.size() <= 0)
            return null;
        Size best = null;
        int count = sizes.size();
        best = sizes.get(0);
        float bestRatio = ratio(Math.max(best.width, best.height), 1920);
        for (int i = 0; i < count; i++) {
            float ratio = ratio(Math.max(sizes.get(i).width, sizes.get(i).height), 1920);
            if (ratio > bestRatio) {
                best = sizes.get(i);
                bestRatio = ratio;
            }
        }
        return best;
    }

    private Size pickRatioSize(List<Size> sizes) {
        // pictureSize must be set first. The list is sorted in place with PictureSizeComparator,
        // and the first size whose width/height is within 0.1 of the picture's ratio is returned:
        // for a 4000x3000 picture (1.333), 1920x1080 (1.778) is skipped and 1440x1080 (1.333) is
        // returned.
        double ratio = (double) pictureSize.width / pictureSize.height;
        if (sizes != null) {
            Collections.sort(sizes, new PictureSizeComparator(this));
            for (int i = 0; i < sizes.size(); i++) {
                Size size = sizes.get(i);
                if (Math.abs(size.width / (double) size.height - ratio) > 0.1) {
                    continue;
                } else {
                    return size;
                }
            }
        }
        return null;

    }

    private Size pickSmallestSize(List<Size> sizes) {
        // Sorts the list in place with PreviewSizeComparator and returns the first element, so an
        // empty list throws.
        Collections.sort(sizes, new PreviewSizeComparator(this));
        return sizes.get(0);
    }

    private float ratio(float a, float b) {
        // Gives 1 when the two values are equal, falling toward 0 as they diverge.
        return Math.min(a, b) / Math.max(a, b);
    }

    /**
     * Standard display orientation sum for camera 0. A back camera at 90 gives 90 at rotation 0
     * and 0 at rotation 90. A front camera at 270 gives 270 at rotation 0, mirrored to 90.
     */
    private int getCameraOrientation(Activity activity) {
        int degrees = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void focusAt(MotionEvent event) {
        try {
            // Focus and metering areas exist only from API level 14.
            if (Build.VERSION.SDK_INT >= 14) {
                Rect focusRect = focusRect((int) event.getX(), (int) event.getY());
                Rect meteringRect = meteringRect((int) event.getX(), (int) event.getY());
                Camera.Parameters parameters = camera.getParameters();
                List<String> supportFocusModes = parameters.getSupportedFocusModes();
                if (supportFocusModes.contains(parameters.FOCUS_MODE_AUTO))
                    parameters.setFocusMode(parameters.FOCUS_MODE_AUTO);
                if (parameters.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();
                    // 1000 is the largest weight a Camera.Area allows.
                    focusAreas.add(new Camera.Area(focusRect, 1000));
                    parameters.setFocusAreas(focusAreas);
                }
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    List<Camera.Area> meteringAreas = new ArrayList<Camera.Area>();
                    meteringAreas.add(new Camera.Area(meteringRect, 1000));
                    parameters.setMeteringAreas(meteringAreas);
                }
                camera.setParameters(parameters);
            }
            // Only a failing autoFocus releases the camera; a failure while setting parameters is
            // only printed by the outer catch.
            try {
                if (camera != null && !isFocusing) {
                    camera.autoFocus(shotFocusCallback);
                    isFocusing = true;
                }
            } catch (Exception e) {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Maps a preview point into the camera's -1000..1000 area space, kept inside the bounds.
    private Rect focusRect(float x, float y) {
        // The rectangle is 40 units wide. With previewWidth 1440, x = 720 maps to 0; x = 0 maps to
        // -1000, which is clamped to -980, giving left -1000 and right -960.
        int size = 20;
        int bias = size;
        int centerX = (int) (x / previewWidth * 2000 - 1000);
        int centerY = (int) (y / previewHeight * 2000 - 1000);
        if (centerX < -1000 + bias)
            centerX = -1000 + bias;
        else if (centerX > 1000 - bias)
            centerX = 1000 - bias;
        if (centerY < -1000 + bias)
            centerY = -1000 + bias;
        else if (centerY > 1000 - bias)
            centerY = 1000 - bias;
        int left = centerX - size;
        int right = centerX + size;
        int top = centerY - size;
        int bottom = centerY + size;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Same mapping as focusRect with a half-size of 40, so the metering rectangle is 80 units wide
     * and its centre is clamped to ±960.
     */
    private Rect meteringRect(float x, float y) {
        int size = 40;
        int bias = size;
        int centerX = (int) (x / previewWidth * 2000 - 1000);
        int centerY = (int) (y / previewHeight * 2000 - 1000);
        if (centerX < -1000 + bias)
            centerX = -1000 + bias;
        else if (centerX > 1000 - bias)
            centerX = 1000 - bias;
        if (centerY < -1000 + bias)
            centerY = -1000 + bias;
        else if (centerY > 1000 - bias)
            centerY = 1000 - bias;
        int left = centerX - size;
        int right = centerX + size;
        int top = centerY - size;
        int bottom = centerY + size;
        return new Rect(left, top, right, bottom);
    }

    private void focusAtCenter() {
        // Starts a centre autofocus whose callback also takes the picture, and shows the focus
        // drawable centred on the surface while the centre animation plays.
        if (camera != null)
            try {
                if (camera != null) {
                    camera.autoFocus(centerFocusCallback);
                    isFocusing = true;
                }
                centerFocusAnimation.cancel();
                focusArea.setBackgroundResource(R.drawable.camera_focus);
                focusArea.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(surfaceView.getLeft() + (surfaceView.getWidth() / 2) - (focusWidth / 2), surfaceView.getTop()
                        + (surfaceView.getHeight() / 2) - (focusHeight / 2), 0, 0);
                focusArea.setLayoutParams(params);
                focusArea.startAnimation(centerFocusAnimation);
            } catch (Exception e) {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
                e.printStackTrace();
            }
    }

    private Rect computeCropRect() {
        // Scales the highlight frame from preview pixels into picture pixels, crossing axes: with
        // preview 1440x1080, frame 1200x720 and picture 4000x3000, r = 0.667, h = 3333 and w =
        // 2000, so top = 500 and the rectangle is (0, 500, 3333, 2500).
        float r = highLightView.frame.height() / (float) previewHeight;
        int h = (int) (pictureSize.width * (highLightView.frame.width() / (float) previewWidth));
        int w = (int) (pictureSize.height * r);
        int top = (pictureSize.height - w) / 2;
        return new Rect(0, top, h, w + top);
    }

    private void showLoading() {
        // Creates a 50 dp spinner centred on the highlight frame the first time, then only shows
        // it again; highLightView.frame must be set before this runs.
        if (loadingBar == null) {
            loadingBar = new ProgressBar(getActivity());
            int w = dpToPx(50), h = dpToPx(50);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
            params.leftMargin = highLightView.frame.centerX() - w / 2;
            params.topMargin = highLightView.frame.centerY() - h / 2;
            takePhotoLayout.addView(loadingBar, params);
        } else {
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingBar != null && loadingBar.isShown()) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily by showLoading and hidden, never removed, by hideLoading.
     */
    private ProgressBar loadingBar;

    private void rotateViewsPortrait() {
        // Turns the thumbnail, done icon and their two labels to -90° about their own centres over
        // 300 ms; fillAfter keeps them there afterwards.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -90, previousPictureView.getWidth() / 2, previousPictureView.getHeight() / 2);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        previousPictureView.startAnimation(rotateAnimation);

        RotateAnimation rotateAnimation4 = new RotateAnimation(0, -90, takePictureCompleteView.getWidth() / 2, takePictureCompleteView.getHeight() / 2);
        rotateAnimation4.setDuration(300);
        rotateAnimation4.setFillAfter(true);
        takePictureCompleteView.startAnimation(rotateAnimation4);
        
        RotateAnimation rotateAnimation2 = new RotateAnimation(0, -90, previousPictureContent.getWidth() / 2, previousPictureContent.getHeight() / 2);
        rotateAnimation2.setDuration(300);
        rotateAnimation2.setFillAfter(true);
        previousPictureContent.startAnimation(rotateAnimation2);

        RotateAnimation rotateAnimation3 = new RotateAnimation(0, -90, takePictureCompleteContent.getWidth() / 2, takePictureCompleteContent.getHeight() / 2);
        rotateAnimation3.setDuration(300);
        rotateAnimation3.setFillAfter(true);
        takePictureCompleteContent.startAnimation(rotateAnimation3);
    }

    private void rotateViewsLandscape() {
        // Reverse of rotateViewsPortrait: brings the same four views from -90° back to 0°.
        RotateAnimation rotateAnimation = new RotateAnimation(-90, 0, previousPictureView.getWidth() / 2, previousPictureView.getHeight() / 2);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        previousPictureView.startAnimation(rotateAnimation);

        RotateAnimation rotateAnimation4 = new RotateAnimation(-90, 0, takePictureCompleteView.getWidth() / 2, takePictureCompleteView.getHeight() / 2);
        rotateAnimation4.setDuration(300);
        rotateAnimation4.setFillAfter(true);
        takePictureCompleteView.startAnimation(rotateAnimation4);
        
        RotateAnimation rotateAnimation2 = new RotateAnimation(-90, 0, previousPictureContent.getWidth() / 2, previousPictureContent.getHeight() / 2);
        rotateAnimation2.setDuration(300);
        rotateAnimation2.setFillAfter(true);
        previousPictureContent.startAnimation(rotateAnimation2);

        RotateAnimation rotateAnimation3 = new RotateAnimation(-90, 0, takePictureCompleteContent.getWidth() / 2, takePictureCompleteContent.getHeight() / 2);
        rotateAnimation3.setDuration(300);
        rotateAnimation3.setFillAfter(true);
        takePictureCompleteContent.startAnimation(rotateAnimation3);
        
    }

    /**
     * Applies autofocus results to the indicator on the handler's thread, since camera callbacks
     * are not limited to the UI thread.
     */
    static class FocusHandler extends Handler {

        /**
         * The weak reference keeps delayed messages from holding the fragment in memory.
         */
        WeakReference<TakePhotoFragment> fragmentRef;

        FocusHandler(TakePhotoFragment fragment) {
            fragmentRef = new WeakReference<TakePhotoFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                TakePhotoFragment fragment = fragmentRef.get();
                switch (msg.what) {
                    case MSG_FOCUSED_AT_TOUCH:

                        fragment.focusArea.clearAnimation();
                        fragment.focusArea.setBackgroundResource(R.drawable.camera_focused);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins((int) fragment.focusX + (fragment.focusOffsetX / 2), (int) fragment.focusY + (fragment.focusOffsetY / 2), 0, 0);
                        fragment.focusArea.setLayoutParams(params);
                        break;

                    case MSG_HIDE_FOCUS:
                        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                            fragment.focusArea.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case MSG_FOCUSED_AT_CENTER:

                        fragment.focusArea.clearAnimation();
                        fragment.focusArea.setBackgroundResource(R.drawable.camera_focused);
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params2.setMargins(fragment.surfaceView.getLeft() + (fragment.surfaceView.getWidth() / 2) - (fragment.focusingWidth / 2),
                                fragment.surfaceView.getTop() + (fragment.surfaceView.getHeight() / 2) - (fragment.focusingHeight / 2), 0, 0);
                        fragment.focusArea.setLayoutParams(params2);
                        break;

                    case MSG_ROTATE_VIEWS:
                        // Sent 200 ms after the first sensor sample finds gravity along y.
                        fragment.rotateViewsLandscape();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    final class ShutterSoundCallback implements ShutterCallback {
        /**
         * Each shot creates a new ToneGenerator and plays a beep on the music stream at full
         * volume.
         */
        @Override
        public void onShutter() {
            new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP2);
        }
    }

    final class CenterFocusCallback implements AutoFocusCallback {
        /**
         * Takes the picture after a centre focus whether or not focus succeeded; on success the
         * indicator hides 500 ms later.
         */
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                Message msg = focusHandler.obtainMessage(MSG_FOCUSED_AT_CENTER);
                focusHandler.sendMessage(msg);

                Message msg2 = focusHandler.obtainMessage(MSG_HIDE_FOCUS);
                focusHandler.sendMessageDelayed(msg2, FOCUS_DELAY_MS);
            } else {
                hideFocusIndicator();
            }
            takePicture();
            // isFocusing is cleared only after the shot is requested.
            isFocusing = false;
        }
    }

    class ShotFocusCallback implements AutoFocusCallback {
        /**
         * Ends a tap focus: on success the indicator shows as focused and hides after 2000 ms, and
         * the shutter that onSingleTapUp disabled is enabled again either way.
         */
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                Message msg = focusHandler.obtainMessage(MSG_FOCUSED_AT_TOUCH);
                focusHandler.sendMessage(msg);

                Message msg2 = focusHandler.obtainMessage(MSG_HIDE_FOCUS);
                focusHandler.sendMessageDelayed(msg2, FOCUS_DELAY_MS * 4);
            } else {
                hideFocusIndicator();
            }
            enableShutter();
            isFocusing = false;
        }
    }

    class SensorFocusCallback implements Camera.AutoFocusCallback {
        /**
         * Ends a movement focus: on success the indicator shows as focused and hides after 500 ms;
         * no picture is taken.
         */
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            if (success) {
                Message msg = focusHandler.obtainMessage(MSG_FOCUSED_AT_CENTER);
                focusHandler.sendMessage(msg);

                Message msg2 = focusHandler.obtainMessage(MSG_HIDE_FOCUS);
                focusHandler.sendMessageDelayed(msg2, FOCUS_DELAY_MS);
            } else {
                hideFocusIndicator();
            }
            isFocusing = false;
        }
    }

    class SensorListener implements SensorEventListener {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            try {
                long currentTime = System.currentTimeMillis();
                long timeInterval = currentTime - lastSensorTime;
                // Samples less than 400 ms after the last accepted one are dropped: of samples at
                // 0, 150 and 420 ms, the one at 150 is ignored.
                if (timeInterval < 400) {
                    return;
                }
                lastSensorTime = currentTime;

                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // Accelerometer values are in m/s², so a magnitude above 5 on one axis means
                // gravity mostly lies along it; an animation plays only when the stored state
                // flips.
                if (Math.abs(y) > 5) {
                    if (!isFirstSensorEvent && !isShaking) {
                        rotateViewsLandscape();
                    }
                    isShaking = true;
                    // The first sample sets the views by a delayed message instead of the
                    // immediate animation.
                    if (isFirstSensorEvent) {
                        focusHandler.sendEmptyMessageDelayed(MSG_ROTATE_VIEWS, 200);
                    }
                } else if (Math.abs(x) > 5) {
                    if (!isFirstSensorEvent && isShaking) {
                        rotateViewsPortrait();
                    }
                    isShaking = false;
                }

                isFirstSensorEvent = false;

                // Refocuses when the change between accepted samples exceeds 10. Going from (0,
                // 9.8, 0) to (6, 2, 3) gives √105.84 ≈ 10.3, so it refocuses; the first sample
                // against the initial zeros, (0, 9.8, 0), gives 9.8, so it does not.
                float deltaX = x - lastX;
                float deltaY = y - lastY;
                float deltaZ = z - lastZ;
                lastX = x;
                lastY = y;
                lastZ = z;
                double focusDistance = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
                if (focusDistance > 10) {
                    if (camera != null && !isFocusing && previewReady) {
                        // Pending messages from an earlier focus are removed so they cannot hide
                        // or move this new indicator.
                        focusHandler.removeMessages(MSG_FOCUSED_AT_CENTER);
                        focusHandler.removeMessages(MSG_HIDE_FOCUS);
                        camera.autoFocus(sensorFocusCallback);
                        isFocusing = true;
                        centerFocusAnimation.cancel();
                        focusArea.setBackgroundResource(R.drawable.camera_focus);
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(surfaceView.getLeft() + (surfaceView.getWidth() / 2) - (focusWidth / 2), surfaceView.getTop()
                                + (surfaceView.getHeight() / 2) - (focusHeight / 2), 0, 0);
                        focusArea.setLayoutParams(params);
                        focusArea.setVisibility(View.VISIBLE);
                        focusArea.startAnimation(centerFocusAnimation);
                    }
                }
            } catch (NullPointerException e) {
                // A NullPointerException removes the fragment; any other error releases the
                // camera.
                remove();
            } catch (Exception e) {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
                e.printStackTrace();
            }
        }
    }

    class CenterFocusAnimationListener implements AnimationListener {

        @Override
        public void onAnimationEnd(Animation animation) {
            showFocusingCenter();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }

    class TouchFocusAnimationListener implements AnimationListener {

        @Override
        public void onAnimationEnd(Animation animation) {
            showFocusingAtTouch();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }

    final class PictureCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            try {
                camera.stopPreview();
                flashPreview();
                hideFocusIndicator();
                savePhoto(bytes);
                restartPreview();
            } catch (Exception e) {
                // The outer field is named in full because the camera parameter hides it.
                if (TakePhotoFragment.this.camera != null) {
                    TakePhotoFragment.this.camera.release();
                    TakePhotoFragment.this.camera = null;
                }
                e.printStackTrace();
            }
        }
    }

    class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            if (camera != null && !isFocusing && previewReady) {
                disableShutter();
                touchFocusAnimation.cancel();
                focusHandler.removeMessages(MSG_FOCUSED_AT_TOUCH);
                focusHandler.removeMessages(MSG_HIDE_FOCUS);
                focusAt(motionEvent);
                focusArea.setBackgroundResource(R.drawable.camera_focus);
                focusArea.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Centres the indicator on the tap in parent coordinates, then clamps it to the
                // surface: with the surface at 0..1440, focusWidth 120 and a tap at x 1420, 1480 >
                // 1440, so focusX = 1320.
                focusX = motionEvent.getX() - focusArea.getWidth() / 2 + surfaceView.getLeft();
                focusY = motionEvent.getY() - focusArea.getHeight() / 2 + surfaceView.getTop();
                if (motionEvent.getX() + focusWidth / 2 > surfaceView.getWidth()) {
                    focusX = surfaceView.getRight() - focusWidth;
                } else if (motionEvent.getX() - focusWidth / 2 < 0) {
                    focusX = surfaceView.getLeft();
                }
                if (motionEvent.getY() + focusHeight / 2 > surfaceView.getHeight()) {
                    focusY = surfaceView.getBottom() - focusHeight;
                } else if (motionEvent.getY() - focusArea.getHeight() / 2 < 0) {
                    focusY = surfaceView.getTop();
                }
                params.setMargins((int) focusX, (int) focusY, 0, 0);
                focusArea.setLayoutParams(params);
                focusArea.startAnimation(touchFocusAnimation);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return true;
        }
    }

}
