/*
 * Tests the in-app camera page with two Robolectric shadows. CameraWithPicture remembers the
 * camera whose preview started last and answers takePicture with a 64 by 48 JPEG. CameraQualities
 * reports three JPEG quality levels. Each test reaches the camera page by calling the avatar
 * sheet's private openTakePhotoPage through reflection after openAvatarSheet. The first test fires
 * the surface callbacks so the preview starts, reports focus by hand, then retakes and accepts;
 * the second cancels and then picks an album photo. Both end by comparing the bytes uploaded to
 * the test server with the file on disk.
 */
package com.alvezo.app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.media.CameraProfile;
import android.view.SurfaceHolder;

import com.alvezo.app.R;
import com.alvezo.app.common.Constants;
import com.alvezo.app.login.SelectGetPhotoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Both shadows apply only to this class's tests.
 */
@Config(shadows = {TakePhotoTest.CameraWithPicture.class, TakePhotoTest.CameraQualities.class})
public class TakePhotoTest extends MediaTestBase {

    /** The device has one camera, on its back. */
    @Before
    public void backCamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Registered under id 0, so opening camera 0 finds this back camera with orientation 90.
        ShadowCamera.addCameraInfo(0, back);
    }

    /**
     * The camera page has no caller in the app (the avatar sheet takes photos with the system
     * camera), so the test makes the call the sheet's own openTakePhotoPage makes.
     */
    @Test
    public void photoIsTakenWhenFocusedRetakenAndAcceptedAsTheAvatar() throws Exception {
        openAvatarSheet();
        // Creating the surface lets the page start the preview, which sets CameraWithPicture.last
        // for focused() below.
        surfaceCreated(openCamera());

        // the shutter waits while the camera focuses
        tap(R.id.take_picture);
        // Focus has not been reported yet, so takePicture has not run and shots is still 0.
        assertEquals(0, CameraWithPicture.last.shots);
        // After a successful focus report, a tap on the shutter in shoot takes the picture.
        focused();
        String first = shoot();
        // The saved photo lies under Constants.HEAD_PATH and exists as a file.
        assertTrue(first.startsWith(Constants.HEAD_PATH) && new File(first).isFile());

        tap(R.id.take_photo_again);
        waitForPage(TakePhotoFragment.class);
        String second = shoot();
        tap(R.id.use_take_photo);
        waitFor(() -> server.calls().contains("app/user/uploadHead"));
        // The uploaded bytes must equal the second photo's file, so it is the retaken picture that
        // was sent, not the first.
        assertArrayEquals(Files.readAllBytes(Paths.get(second)), (byte[]) server.store.table("uploads").get(0).get("bytes"));
    }

    @Test
    public void cancelLeavesTheCameraAndTheAlbumButtonPicksAPhotoInstead() throws Exception {
        // Written before the album opens, so the media store lists it as the device's only photo.
        String chosen = photo("DCIM/Camera", "a.jpg");
        openAvatarSheet();
        // No surface is created here, so the preview never starts; cancel is checked without a
        // running camera.
        openCamera();
        tap(R.id.cancel_picture);
        waitForPage(SelectGetPhotoFragment.class);

        openCamera();
        tap(R.id.go_photo_album);
        PhotoAlbumFragment album = waitForPage(PhotoAlbumFragment.class);
        waitFor(() -> album.albumGrid.getAdapter() != null);
        // The first cell of the album grid, then the first cell of the photo grid it opens: with
        // one photo on the device, both lead to a.jpg.
        tapCell(album.albumGrid, 0);
        tapCell(waitForPage(PhotoSelectFragment.class).selectGrid, 0);
        waitFor(() -> server.calls().contains("app/user/uploadHead"));
        assertArrayEquals(Files.readAllBytes(Paths.get(chosen)), (byte[]) server.store.table("uploads").get(0).get("bytes"));
    }

    /** Opens the camera page from the avatar sheet the way the sheet's openTakePhotoPage does. */
    private TakePhotoFragment openCamera() throws Exception {
        // The method is private, so it is looked up by name and made accessible; renaming it
        // breaks this test at run time rather than at compile time.
        Method open = SelectGetPhotoFragment.class.getDeclaredMethod("openTakePhotoPage");
        open.setAccessible(true);
        // page() must be the avatar sheet that openAvatarSheet left open, since the method belongs
        // to SelectGetPhotoFragment.
        open.invoke(page());
        return waitForPage(TakePhotoFragment.class);
    }

    /** The system makes the preview's surface: the page opens the camera and focuses. */
    private void surfaceCreated(TakePhotoFragment camera) {
        SurfaceHolder holder = camera.surfaceView.getHolder();
        // The fake holder keeps the callbacks the page registered, and each one is told that the
        // surface exists.
        for (SurfaceHolder.Callback callback : shadowOf(camera.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        idle(600);
    }

    private void focused() {
        // Sends a successful autofocus result to the callback the page registered, on the camera
        // whose preview started last. If no preview started, last is null and this throws.
        CameraWithPicture.last.invokeAutoFocusCallback(true, CameraWithPicture.last.camera);
    }

    /** Taps the shutter and waits for the taken photo's page; gives the saved file. */
    private String shoot() throws Exception {
        tap(R.id.take_picture);
        return waitForPage(TakePhotoCompleteFragment.class).photoPath;
    }

    /** The JPEG quality levels the device's camera offers. */
    @Implements(CameraProfile.class)
    public static class CameraQualities {
        @Implementation
        protected static int native_get_num_image_encoding_quality_levels(int cameraId) {
            // Three levels, at indexes 0 to 2.
            return 3;
        }

        @Implementation
        protected static int native_get_image_encoding_quality_level(int cameraId, int index) {
            // Indexes 0, 1 and 2 give qualities 70, 80 and 90.
            return 70 + 10 * index;
        }
    }

    /** The device's camera (Robolectric's), whose picture is a small JPEG. */
    @Implements(Camera.class)
    public static class CameraWithPicture extends ShadowCamera {
        /**
         * Static, so the test can reach the shadow. It keeps the camera of the most recent
         * startPreview until another preview replaces it.
         */
        static CameraWithPicture last;
        int shots;
        @RealObject
        Camera camera;

        @Implementation
        protected void startPreview() {
            last = this;
            super.startPreview();
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            // Counting calls lets a test tell whether the shutter fired.
            shots++;
            // Both callbacks run at once, shutter first and then JPEG; the raw callback is never
            // called.
            shutter.onShutter();
            // Every shot gets a freshly encoded 64 by 48 black JPEG from MediaTestBase.jpeg.
            jpeg.onPictureTaken(jpeg(64, 48), camera);
        }
    }
}
