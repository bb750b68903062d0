/*
 * Background task that runs the album fragment's runQueryMediaStore. Any Throwable it raises is
 * passed to the thread's default uncaught exception handler instead of leaving execute.
 */
package unnamed;

import com.alvezo.app.media.PhotoAlbumFragment_;

public class PhotoAlbumRefreshTask extends BackgroundExecutor.Task {
    final PhotoAlbumFragment_ fragment;

    public PhotoAlbumRefreshTask(PhotoAlbumFragment_ fragment, String runnable_id, int priority, String task_id) {
        super(runnable_id, priority, task_id);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            PhotoAlbumFragment_.runQueryMediaStore(fragment);
        } catch (Throwable t) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
