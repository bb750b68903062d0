/*
 * Compile-time build constants: debugging off, release build type, and this build's application
 * id, channel, version code and name.
 */
package unnamed;

final public class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APP_ID = "com.alvezo.app";
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "tencent";
    public static final int VERSION_CODE = 7;
    public static final String VERSION_NAME = "1.5.1";
}
