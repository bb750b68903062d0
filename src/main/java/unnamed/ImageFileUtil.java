/*
 * Static photo helpers built on BitmapFactory's two-pass decode. A bounds-only pass reads the
 * size, a power-of-two inSampleSize is chosen, then the real decode runs. compressImage reads the
 * EXIF orientation and passes it to copyWithOrientation, which decodes, rotates, saves through
 * saveBitmap and recycles. decodeScaledBitmap is the display-side variant, which only decodes and
 * returns the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo files for upload: scaled down, turned upright and saved as JPEG.
 */
public class ImageFileUtil {
    private static final String TAG = "ImageFileUtil";
    /**
     * Longest side, in pixels, a saved photo may keep.
     */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality from 0 to 100, used for every photo that copyWithOrientation saves.
     */
    private static final int QUALITY = 80;

    /**
     * Rewrites the photo at the path in place, upright and scaled down. A missing file is left
     * alone; a failure is only logged.
     */
    public static void compressImage(String path) {
        // Source and target are the same path. This works because the whole photo is decoded into
        // memory before saveBitmap opens the file for writing.
        compressImage(path, path);
    }

    /**
     * Writes the photo at the path to the target, upright and scaled down, leaving the photo
     * itself as it is.
     */
    public static void compressImage(String path, String target) {
        // A null or missing source returns quietly, so the caller gets no sign that nothing was
        // written.
        if (path == null || !new File(path).exists()) {
            return;
        }
        try {
            // A photo without an orientation tag yields ORIENTATION_NORMAL, which means no
            // rotation.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            copyWithOrientation(path, target, orientation);
        } catch (IOException e) {
            Log.e(TAG, "compress " + path, e);
        }
    }

    /**
     * Writes the source photo to the target path, scaled down and turned by its EXIF orientation
     * value (6 = 90°, 3 = 180°, 8 = 270°).
     */
    public static void copyWithOrientation(String source, String target, int orientation) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: no pixels are allocated; only outWidth and outHeight are filled in.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, options);
        int sample = 1;
        // Doubles until the longest side fits, e.g. 4000 px: 4000/1, 4000/2 = 2000 and 4000/4 =
        // 1000 give sample 4. A side of exactly 1280 stays at sample 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            // Null means the file could not be decoded as an image. It is thrown as IOException,
            // which compressImage logs.
            throw new IOException("cannot decode " + source);
        }
        int degrees = toDegrees(orientation);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // The final true filters the rotated pixels. createBitmap can hand back the same
            // object, so the source is recycled only when a new bitmap came back.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                recycleBitmap(bitmap);
                bitmap = rotated;
            }
        }
        saveBitmap(target, bitmap, QUALITY);
        // The bitmap is recycled right after writing and must not be used afterwards.
        recycleBitmap(bitmap);
    }

    /**
     * Saves the bitmap as JPEG with the quality (0-100), creating the parent folder if needed.
     */
    public static void saveBitmap(String path, Bitmap bitmap, int quality) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        // The result of mkdirs is not checked; if the folder cannot be made, the FileOutputStream
        // below fails to open and throws.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } finally {
            // Closing in finally releases the stream even when compress or flush throws.
            out.close();
        }
    }

    /**
     * Decodes the photo at the path for display, sampled down by powers of two while both sides
     * stay at least the given width and height. Gives null when the file cannot be decoded.
     */
    public static Bitmap decodeScaledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles only while halving keeps both sides at or above the request. E.g. 3000x2000 for
        // 700x500: 1500x1000 fits, 750x500 fits, 375x250 does not, so the sample is 4.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Null or already-recycled bitmaps are skipped, so a second call on the same bitmap does
        // nothing.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private static int toDegrees(int orientation) {
        // Orientation values other than the three rotations, such as flips, fall to default and
        // are saved unrotated.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
