/*
 * Runs at application start: chat SDK init first, then the push agent gets the message handler.
 */
package unnamed;

import com.alvezo.app.base.QiuApplication;
import com.easemob.chat.EMChat;
import com.umeng.message.PushAgent;

/**
 * Application start work: starts the chat SDK and hands the push service the application's
 * message handler.
 */
public class AppInitializer {

    public void initialize(QiuApplication application) {
        EMChat.getInstance().init(application);
        // Reads the application's messageHandler field at call time, so the field must be set
        // before initialize runs.
        PushAgent.getInstance(application).setMessageHandler(application.messageHandler);
    }
}
