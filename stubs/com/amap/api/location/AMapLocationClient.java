// Stand-in for the AMap location SDK (a device): startLocation reports one fix taken from System properties amap.lat, amap.lon, amap.adcode, amap.address (default a sample spot in Beijing).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The fix reaches the listener on the main thread after startLocation returns. stopLocation
 * withdraws a fix not yet delivered. A setting that is not a number gives error code 12.
 */
public class AMapLocationClient {
    public static final String KEY_LAT = "amap.lat";
    public static final String KEY_LON = "amap.lon";
    public static final String KEY_ADCODE = "amap.adcode";
    public static final String KEY_ADDRESS = "amap.address";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private Runnable pending;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The option's interval and once setting are not read here, whereas AMap's client repeats
     * fixes at the interval unless once location is set.
     */
    public void startLocation() {
        stopLocation();
        final AMapLocation fix = readFix(option.isNeedAddress());
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (listener != null)
                    listener.onLocationChanged(fix);
            }
        };
        handler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readFix(boolean needAddress) {
        try {
            double lat = Double.parseDouble(System.getProperty(KEY_LAT, "39.9087"));
            double lon = Double.parseDouble(System.getProperty(KEY_LON, "116.3975"));
            String adCode = System.getProperty(KEY_ADCODE, "110101");
            String address = needAddress ? System.getProperty(KEY_ADDRESS, "北京市东城区东长安街") : "";
            return new AMapLocation(lat, lon, adCode, address, 0);
        } catch (NumberFormatException e) {
            return new AMapLocation(0, 0, "", "", 12);
        }
    }
}
