/*
 * At the end of an animation created with rotation 0, either passes the fragment's photoPath on
 * through notifySelected or removes the fragment.
 */
package unnamed;

import android.view.animation.Animation;

import com.alvezo.app.login.SelectGetPhotoFragment;

import java.io.File;

public class SelectPhotoAnimationListener
        implements android.view.animation.Animation.AnimationListener {
    final SelectGetPhotoFragment fragment;
    final float rotation;

    public SelectPhotoAnimationListener(SelectGetPhotoFragment fragment, float rotation) {
        this.fragment = fragment;
        this.rotation = rotation;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any other rotation ends the animation with no action at all.
        if (this.rotation == 0f) {
            // The file must exist and end in .png or .jpg, all lower case or all upper case. A
            // mixed-case suffix such as .Jpg, or a .jpeg file, fails and leads to remove().
            if (fragment.photoPath != null && new File(fragment.photoPath).exists()
                    && (fragment.photoPath.endsWith(".png")
                    || fragment.photoPath.endsWith(".PNG")
                    || fragment.photoPath.endsWith(".jpg")
                    || fragment.photoPath.endsWith(".JPG"))) {
                fragment.notifySelected(fragment.photoPath);
            } else {
                fragment.remove();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
