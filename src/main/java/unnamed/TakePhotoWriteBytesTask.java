/*
 * Background task that passes the stored bytes to TakePhotoFragment_.writeBytes; serial, flag and
 * id go straight to the BackgroundExecutor.Task constructor.
 */
package unnamed;

import com.alvezo.app.media.TakePhotoFragment_;

public class TakePhotoWriteBytesTask extends BackgroundExecutor.Task {

    final TakePhotoFragment_ fragment;
    final byte[] data;

    public TakePhotoWriteBytesTask(TakePhotoFragment_ fragment, String serial, int flag, String id, byte[] data) {
        super(serial, flag, id);
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void execute() {
        try {
            TakePhotoFragment_.writeBytes(fragment, data);
        } catch (Throwable throwable) {
            // Any throwable, errors included, goes to the default uncaught exception handler
            // instead of leaving execute.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
