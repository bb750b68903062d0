/*
 * Defines the provider authority and the base content URI that the other contracts extend.
 */
package unnamed;

import android.net.Uri;

import com.elvitor.framework.content_provider.BaseContract;

public interface AppContract extends BaseContract {
    long INVALID_ID = -1;
    /**
     * 授权信息
     */
    String AUTHORITY    = "com.alvezo.app";

    Uri    CONTENT_URI  = Uri.parse("content://" + AUTHORITY);
}
