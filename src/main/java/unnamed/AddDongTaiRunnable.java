package unnamed;

import com.alvezo.app.circle.AddDongTaiFragment_;

/**
 * Runnable that calls AddDongTaiFragment_.runShowImageGrid on the given fragment when run.
 */
public class AddDongTaiRunnable implements Runnable {
    final AddDongTaiFragment_ fragment;

    public AddDongTaiRunnable(AddDongTaiFragment_ fragment_) {
        fragment = fragment_;
    }

    @Override
    public void run() {
        AddDongTaiFragment_.runShowImageGrid(fragment);
    }
}
