/*
 * Background task that, when BackgroundExecutor runs it, scans the stored folder path through
 * AddDongTaiFragment_.runScanDirectoryForImages. The first three constructor arguments go to Task,
 * and the fourth becomes that folder.
 */
package unnamed;

import com.alvezo.app.circle.AddDongTaiFragment_;

public class AddDongTaiNamedTask extends BackgroundExecutor.Task {
    final AddDongTaiFragment_ fragment;
    final String folder;

    public AddDongTaiNamedTask(AddDongTaiFragment_ fragment_, String s, int i, String s1, String s2) {
        super(s, i, s1);
        fragment = fragment_;
        folder = s2;
    }

    @Override
    public void execute() {
        try {
            AddDongTaiFragment_.runScanDirectoryForImages(fragment, folder);
            return;
        } catch (Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
