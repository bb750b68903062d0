/*
 * Background task for BackgroundExecutor whose execute step hands the stored fragment to
 * AddDongTaiFragment_.runQueryMediaStoreImages. The three constructor arguments pass unchanged to
 * the Task superclass.
 */
package unnamed;

import com.alvezo.app.circle.AddDongTaiFragment_;

/**
 * Background task that runs AddDongTaiFragment_.runQueryMediaStoreImages on the given fragment.
 */
public class AddDongTaiLoadTask extends BackgroundExecutor.Task {
    final AddDongTaiFragment_ fragment;

    public AddDongTaiLoadTask(AddDongTaiFragment_ fragment_, String s, int i, String s1) {
        super(s, i, s1);
        fragment = fragment_;
    }

    @Override
    public void execute() {
        try {
            AddDongTaiFragment_.runQueryMediaStoreImages(fragment);
            return;
        } catch (Throwable throwable) {
            // Any throwable from the query goes to the thread's default uncaught-exception handler
            // instead of leaving execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
