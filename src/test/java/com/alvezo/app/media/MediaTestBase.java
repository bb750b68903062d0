package com.alvezo.app.media;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.alvezo.app.AppTestBase;
import com.alvezo.app.R;
import com.alvezo.app.base.QiuApplication;
import com.alvezo.app.login.SelectGetPhotoFragment;
import com.alvezo.app.main.MainFragment;
import com.alvezo.app.mine.MineFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The media tests' device: real JPEG files on the external storage, listed in a media store that
 * keeps the rows a test inserts through the content resolver.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class MediaTestBase extends AppTestBase {

    @Before
    public void mediaStore() {
        Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
    }

    /** Writes a photo (EXIF orientation 1) into the folder and lists it in the media store. */
    protected String photo(String folder, String name, long modified) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "1");
        exif.saveAttributes();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getPath());
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        row.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        QiuApplication.getInstance().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    /** From the start: my page, then its avatar opens the sheet that gets a photo. */
    protected MineFragment openAvatarSheet() throws Exception {
        final MainFragment main = login();
        tap(R.id.tab_mine);
        waitFor(() -> main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar) instanceof MineFragment);
        MineFragment mine = (MineFragment) main.getChildFragmentManager().findFragmentById(R.id.tab_host_continar);
        idle(600);
        mine.getView().findViewById(R.id.headImageView).performClick();
        waitForPage(SelectGetPhotoFragment.class);
        idle(400);
        return mine;
    }

    /** Taps the cell at the position of a grid, as its adapter draws it. */
    protected void tapCell(AdapterView<?> grid, int position) {
        idle(600);
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, grid.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's media store: rows inserted by the test, filtered by MIME type and ordered. */
    public static class MediaStoreRows extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<ContentValues>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.DATE_MODIFIED};
            List<ContentValues> found = new ArrayList<ContentValues>();
            for (ContentValues row : rows) {
                if (args == null || Arrays.asList(args).contains(row.getAsString(columns[1]))) {
                    found.add(row);
                }
            }
            Collections.sort(found, new Comparator<ContentValues>() {
                @Override
                public int compare(ContentValues a, ContentValues b) {
                    return Long.compare(a.getAsLong(columns[2]), b.getAsLong(columns[2]));
                }
            });
            if (order != null && order.toUpperCase().endsWith("DESC")) {
                Collections.reverse(found);
            }
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues row : found) {
                cursor.addRow(new Object[] {row.get(columns[0]), row.get(columns[1]), row.get(columns[2])});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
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
