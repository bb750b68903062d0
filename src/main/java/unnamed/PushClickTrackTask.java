/*
 * Runnable that reports a click on the given push message to the push SDK's tracker, using the
 * handler's application context.
 */
package unnamed;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

class PushClickTrackTask implements Runnable {

    final PushMessageHandler handler;
    final UMessage message;

    PushClickTrackTask(PushMessageHandler handler, UMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        UTrack.getInstance(handler.application.getApplicationContext()).trackMsgClick(message);
    }

}
