/*
 * Groups custom permission name strings under a nested Permissions class that holds one constant.
 */
package unnamed;

public final class ManifestConstants {
    public static final class Permissions {
        public static final String MIPUSH_RECEIVE_PERMISSION = "com.alvezo.app.permission.MIPUSH_RECEIVE";
    }
}
