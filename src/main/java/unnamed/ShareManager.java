/*
 * Process-wide share helper. getInstance builds a single instance on the first call, which holds
 * the application context and a share service; share then hands each content to that service for
 * the content's own target platform.
 */
package unnamed;

import android.content.Context;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

/**
 * Shares prepared content to the platform the content is made for (WeChat chat, WeChat circle,
 * QQ) through the share service.
 */
public class ShareManager {
    private static ShareManager instance;

    private final Context context;
    private final UMSocialService socialService;

    private ShareManager(Context context) {
        // Only the application context is kept, so the shared instance never holds the activity
        // that first asked for it.
        this.context = context.getApplicationContext();
        this.socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
    }

    public static synchronized ShareManager getInstance(Context context) {
        // Synchronized so two racing first calls cannot build two instances. Contexts passed on
        // later calls are ignored.
        if (instance == null)
            instance = new ShareManager(context);
        return instance;
    }

    /** A null content (the fragment was detached while building it) shares nothing. */
    public void share(BaseShareContent content, SocializeListeners.SnsPostListener listener) {
        if (content == null)
            return;
        // The media must be set on the service before postShare, which sends it and reports the
        // result to the listener.
        socialService.setShareMedia(content);
        socialService.postShare(context, content.getTargetPlatform(), listener);
    }
}
