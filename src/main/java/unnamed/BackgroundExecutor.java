/*
 * Runs Task objects on one static scheduled pool shared by the whole app. execute wraps each task
 * in a Runnable and either schedules it after its delay or starts it at once. The pool never
 * orders tasks by id or serial, so tasks can run at the same time.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the work of @Background methods off the main thread.
 */
public final class BackgroundExecutor {

    /**
     * Core pool size is twice the processor count, e.g. 8 threads on a 4-core device.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(
            2 * Runtime.getRuntime().availableProcessors());

    private BackgroundExecutor() {
    }

    /**
     * Runs task on a worker thread, after its delay when it has one.
     */
    public static void execute(final Task task) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        };
        // A delay of 0 or below runs the task as soon as a thread is free.
        if (task.delay > 0) {
            EXECUTOR.schedule(runnable, task.delay, TimeUnit.MILLISECONDS);
        } else {
            EXECUTOR.execute(runnable);
        }
    }

    /**
     * One piece of background work; id and serial name it, delay is in milliseconds.
     */
    public abstract static class Task {
        /**
         * id and serial are stored for subclasses and callers; the executor never reads them.
         */
        final String id;
        final long delay;
        final String serial;

        public Task(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }

        public abstract void execute();
    }
}
