package unnamed;

import com.alvezo.app.base.QiuApplication;
import com.umeng.message.PushAgent;

/**
 * Application start work: hands the push service the application's message handler.
 */
public class AppInitializer {

    public void initialize(QiuApplication application) {
        PushAgent.getInstance(application).setMessageHandler(application.messageHandler);
    }
}
