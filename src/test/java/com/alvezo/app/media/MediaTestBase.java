/*
 * Gives the media tests a device with real JPEG files on external storage and a media store
 * provider that answers queries from the rows a test inserted. Before each test, the provider is
 * registered under the media store authority and the chat manager is logged out, so every test
 * starts with no conversations. photo builds a black JPEG with jpeg, stamps its EXIF orientation
 * and inserts its path and MIME type through the app's content resolver, so a later query returns
 * it. The navigation helpers build on AppTestBase's login, tap, waitForPage and idle. tapOnMine
 * logs in itself, so it and openAvatarSheet must run from the start of a test.
 */
package com.alvezo.app.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.MineFragment;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The media tests' device: real JPEG files on the external storage, listed in a media store that
 * keeps the rows a test inserts through the content resolver.
 */
public abstract class MediaTestBase extends AppTestBase {

    @Before
    public void mediaStore() {
        // setupContentProvider makes a new MediaStoreRows instance on each call, so each test
        // begins with an empty row list.
        Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
        // The chat stand-in's conversations outlive a test: each starts with none.
        EMChatManager.getInstance().logout(true, new EMCallBack() {
            // None of the callbacks records or checks anything, so the test does not look at the
            // logout's outcome.
            public void onSuccess() {
            }

            public void onError(int code, String message) {
            }

            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Writes a photo (EXIF orientation 1) into the folder and lists it in the media store. */
    protected String photo(String folder, String name) throws Exception {
        // The result of mkdirs is not checked, so when the folder already exists a second photo is
        // still written into it.
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        // The 40 by 30 size gives the 4:3 shape that the large-image test relies on when it
        // expects a height of width * 30 / 40.
        Files.write(file.toPath(), jpeg(40, 30));
        ExifInterface exif = new ExifInterface(file.getPath());
        // EXIF orientation 1 means no rotation, so code that reads the tag treats the picture as
        // upright.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1");
        // saveAttributes rewrites the file, so its bytes now differ from jpeg's output. Tests that
        // compare uploaded bytes therefore read the file back from disk.
        exif.saveAttributes();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert reaches MediaStoreRows.insert, which keeps only these two values. A later
        // query whose args include image/jpeg returns this path.
        QiuApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    /** A black JPEG picture of the size. */
    static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // A new TYPE_INT_RGB image has all pixels zero, so it is black. ImageIO encodes it as
            // JPEG into memory.
            ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        } catch (IOException e) {
            // The checked exception is rethrown unchecked, so callers of jpeg need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** From the start: my page, then its avatar opens the sheet that gets a photo. */
    protected void openAvatarSheet() throws Exception {
        tapOnMine(R.id.headImageView);
        waitForPage(SelectGetPhotoFragment.class);
        idle(400);
    }

    /** From the start: taps the view of my page (the mine tab). */
    protected void tapOnMine(int id) throws Exception {
        final MainFragment main = login();
        tap(R.id.tab_mine);
        // The tab switch finishes later, so the wait keeps the lookup below from reaching the
        // previous tab's fragment.
        waitFor(() -> main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar) instanceof MineFragment);
        idle(600);
        // The id is looked up inside the tab fragment's own view, so it resolves to the mine
        // page's view even if the same id appears elsewhere in the window.
        main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar).getView().findViewById(id).performClick();
    }

    /** Taps the cell at the position of a grid, as its adapter draws it. */
    protected void tapCell(AdapterView<?> grid, int position) {
        idle(600);
        // The cell is built fresh with no convertView, so the item click works even when the grid
        // has not laid out that cell on screen.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
        // Runs the work the click posted to the main looper, such as a page change, before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the page's dialog on show, or null. */
    protected String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is null when no dialog has been shown, when the latest one is no longer
        // showing, or when it has no dialog_content view.
        TextView message = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.dialog_content);
        return message == null ? null : message.getText().toString();
    }

    protected void confirmDialog() {
        // This needs a dialog to have been shown first; with none, getLatestDialog gives null and
        // the call throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media store: the rows inserted by the test (oldest first) of the asked MIME types. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Rows are kept in insertion order, which query keeps, so the oldest photo comes first.
         * insert stores the caller's ContentValues object as it is.
         */
        private final List<ContentValues> rows = new ArrayList<ContentValues>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The table URI is returned as given; no row id is made.
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the DATA column is returned, whatever projection is asked for. Selection and
            // sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            for (ContentValues row : rows) {
                // The selection args are treated as the accepted MIME types; for example, args
                // {"image/jpeg"} keep every row added by photo. The args must not be null, or
                // Arrays.asList throws here.
                if (Arrays.asList(args).contains(row.getAsString(MediaStore.Images.Media.MIME_TYPE))) {
                    cursor.addRow(new Object[] {row.get(MediaStore.Images.Media.DATA)});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Type lookup, delete and update do nothing: they return null or 0 and leave the rows
            // unchanged.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
