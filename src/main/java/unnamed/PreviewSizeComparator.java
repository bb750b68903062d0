/*
 * Sorts camera preview sizes by width times height in descending order. Comparing 640x480 (307200)
 * with 1280x720 (921600) makes area2 the larger, so compare returns 1 and 1280x720 moves ahead.
 * Sizes with equal area return 0, and any element that is not a Camera.Size throws
 * ClassCastException.
 */
package unnamed;

import android.hardware.Camera;

import com.alvezo.app.media.TakePhotoFragment;

import java.util.Comparator;

public class PreviewSizeComparator implements Comparator {
    final TakePhotoFragment fragment;

    public PreviewSizeComparator(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return compareArea((Camera.Size) object1, (Camera.Size) object2);
    }

    public int compareArea(Camera.Size size1, Camera.Size size2) {
        int area1 = size1.height * size1.width;
        int area2 = size2.height * size2.width;
        if (area2 < area1) {
            return -1;
        } else if (area2 > area1) {
            return 1;
        } else {
            return 0;
        }
    }
}
