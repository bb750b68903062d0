/*
 * Background task that calls runScanFolder on the album fragment with the title given at
 * construction. Any Throwable is passed to the default uncaught exception handler instead of
 * propagating out of execute.
 */
package unnamed;

import com.alvezo.app.media.PhotoAlbumFragment_;

public class PhotoAlbumTask extends BackgroundExecutor.Task {
    final PhotoAlbumFragment_ fragment;
    final String title;

    public PhotoAlbumTask(PhotoAlbumFragment_ fragment, String runnable_id, int priority, String task_id, String title) {
        super(runnable_id, priority, task_id);
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void execute() {
        try {
            PhotoAlbumFragment_.runScanFolder(fragment, title);
        } catch (Throwable t) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
