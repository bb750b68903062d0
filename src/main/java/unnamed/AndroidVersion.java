/*
 * Static helpers that read Build constants and ask the package manager, reached through the
 * application singleton, which apps are installed.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import com.alvezo.app.base.QiuApplication;

/**
 * Facts about the device and the apps installed on it.
 */
public class AndroidVersion {

    /**
     * The device model, e.g. for camera quirks of some phones.
     */
    public static String getModel() {
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * True when an app with the package name is installed, e.g. "com.tencent.mm" for WeChat.
     */
    public static boolean isAppInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception becomes false; flags 0 request no extra info.
            QiuApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
