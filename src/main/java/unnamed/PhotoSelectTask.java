/*
 * Background task that passes the selected list captured at construction to processSelected on the
 * photo select fragment. The list is kept by reference, so any change made to it before the task
 * runs is seen. A Throwable goes to the default uncaught exception handler.
 */
package unnamed;

import com.alvezo.app.media.PhotoSelectFragment_;

import java.util.ArrayList;

public class PhotoSelectTask extends BackgroundExecutor.Task {
    final PhotoSelectFragment_ fragment;
    final ArrayList selected;

    public PhotoSelectTask(PhotoSelectFragment_ fragment, String runnable_id, int priority, String task_id, ArrayList selected) {
        super(runnable_id, priority, task_id);
        this.fragment = fragment;
        this.selected = selected;
    }

    @Override
    public void execute() {
        try {
            PhotoSelectFragment_.processSelected(fragment, selected);
        } catch (Throwable t) {
            Thread.currentThread().getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }
}
