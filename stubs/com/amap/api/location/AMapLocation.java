// Stand-in for the AMap location SDK: one position fix (error code 0 = success).
package com.amap.api.location;

/**
 * Unlike AMap's class, this one does not extend android.location.Location.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String adCode;
    private final String address;
    private final int errorCode;

    public AMapLocation(double latitude, double longitude, String adCode, String address, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        this.address = address;
        this.errorCode = errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
