/*
 * Runs the app under Robolectric's native graphics, so views really draw. start launches the
 * activity and captures the welcome page. It then lets the clock run until some other page
 * replaces welcome, and captures that page too. show lays the whole window out at 480 by 800
 * pixels, draws it into a bitmap, writes it as a PNG and prints the page's class with the file.
 */
package com.alvezo.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): the stand-in server, then the launcher MainActivity_ under
 * Robolectric. Prints the page that shows and saves the screen as target/screen-*.png.
 * Not a test: run it with mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        launch();
        show("welcome");
        idle(1000);
        // Which page follows welcome depends on what the stored preferences hold.
        waitFor(() -> !(page() instanceof com.alvezo.app.login.WelcomeFragment));
        idle(500);
        show("after-start");
    }

    private void show(String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The decor view is measured and laid out by hand at exactly the bitmap's size, so drawing
        // fills all 480 by 800 pixels with no real screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PAGE " + name + ": " + page().getClass().getSimpleName() + " -> " + file);
    }
}
