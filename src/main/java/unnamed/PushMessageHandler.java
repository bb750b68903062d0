/*
 * Push message handler. Custom messages are recorded as clicked by posting a PushClickTrackTask to
 * the main looper. Notification messages go on to the SDK's default handling unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.alvezo.app.base.QiuApplication;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class PushMessageHandler extends UmengMessageHandler {

    final QiuApplication application;

    public PushMessageHandler(QiuApplication application) {
        super();
        this.application = application;
    }
    
    @Override
    public void dealWithCustomMessage(Context context, final UMessage msg) {
        // A new Handler bound to the application's main looper is made for each message, so
        // tracking runs on the main thread whatever thread delivered the message.
        Handler handler = new Handler(application.getMainLooper());  
        handler.post(new PushClickTrackTask(this, msg));  
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        super.dealWithNotificationMessage(context, msg);
    }

}
