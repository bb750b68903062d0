package unnamed;

import com.alvezo.app.circle.AddDongTaiFragment_;

/**
 * Background task that runs AddDongTaiFragment_.showImageGrid on the given fragment.
 */
public class AddDongTaiLoadTask extends TaskExecutor.BackgroundTask {
    final AddDongTaiFragment_ fragment;

    public AddDongTaiLoadTask(AddDongTaiFragment_ fragment_, String s, int i, String s1) {
        super(s, i, s1);
        fragment = fragment_;
    }

    @Override
    public void execute() {
        try {
            AddDongTaiFragment_.showImageGrid(fragment);
            return;
        } catch (Throwable throwable) {
            // Any throwable is passed to the default uncaught-exception handler of this thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
