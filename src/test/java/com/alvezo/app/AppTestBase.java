package com.alvezo.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.common.Constants;
import com.alvezo.app.main.MainActivity_;
import com.alvezo.app.utils.MyAppDataApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import server.StandInServer;

/**
 * Runs the app from its launcher against the stand-in server on a free localhost port, which the
 * app reads from its agent_set_host/agent_set_port preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StandInServer server;
    protected ActivityController<MainActivity_> controller;
    protected MainActivity_ activity;

    @Before
    public void startServer() throws Exception {
        MyAppDataApplication.instance = null; // the app's in-memory profile outlives a test: start as a fresh app
        // One device, one external storage: Robolectric makes new storage for each test, but the app's
        // paths (Constants) and FileProvider's root are taken once, so every test keeps the first one.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.ROOT_PATH));
        server = new StandInServer();
        int port = server.start(0);
        QiuApplication app = QiuApplication.getInstance();
        app.getPerf().put(R.string.agent_set_host, "localhost");
        app.getPerf().put(R.string.agent_set_port, String.valueOf(port));
        app.loadConfig();
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Starts the launcher activity: the welcome page shows. */
    protected MainActivity_ launch() {
        controller = Robolectric.buildActivity(MainActivity_.class).setup();
        activity = controller.get();
        return activity;
    }

    /** The page on top of the activity's container. */
    protected Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(activity.getFragmentContainerId());
    }

    /** Lets the app's clock run on by the given milliseconds. */
    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the page on top is of the given class (or a subclass). */
    protected <T> T waitForPage(final Class<T> type) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return type.isInstance(page());
            }
        });
        return type.cast(page());
    }

    protected View view(int id) {
        return page().getView().findViewById(id);
    }

    /** Types into the page's text field. */
    protected void type(int id, String text) {
        ((android.widget.TextView) view(id)).setText(text);
    }

    /** Taps the page's view, past the app's guard against fast double taps. */
    protected void tap(int id) {
        idle(600);
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Acts as the camera the app started: writes a picture where the app asked and answers OK; gives its file. */
    protected File answerCamera() throws Exception {
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme()); // a file: URI may not leave the app (FileUriExposedException)
        File photo = new File(Constants.ROOT_PATH, output.getPath()); // file_paths.xml: FileProvider's "alvezo" is alvezo/ on the external storage
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        return photo;
    }

    /** The user pulls the list down to refresh it. */
    protected void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        for (Field field : SwipeRefreshLayout.class.getDeclaredFields()) {
            if (field.getType() == SwipeRefreshLayout.OnRefreshListener.class) {
                field.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
                return;
            }
        }
        throw new AssertionError("no refresh listener");
    }

    /** From the start: the login page, phone login as the seeded user 1, then the main screen. */
    protected com.alvezo.app.main.MainFragment login() throws Exception {
        return login("13800000001", "123456");
    }

    protected com.alvezo.app.main.MainFragment login(String phone, String password) throws Exception {
        launch();
        idle(1000);
        waitForPage(com.alvezo.app.login.LoginFragment.class);
        tap(R.id.mobileLoginLayout);
        waitForPage(com.alvezo.app.login.LoginForMobileFragment.class);
        type(R.id.userName, phone);
        type(R.id.password, password);
        tap(R.id.login);
        com.alvezo.app.main.MainFragment main = waitForPage(com.alvezo.app.main.MainFragment.class);
        waitFor(() -> MyAppDataApplication.getInstance().getMineModel() != null); // the main screen's profile answer
        return main;
    }
}
