// Stand-in for the AMap location SDK: a geofence (centre, radius, expiry) that travels in a Parcel.
package com.amap.api.fence;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FenceCreator;

public class Fence implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FenceCreator();

    public String fenceId;
    public double latitude;
    public double longitude;
    public float radius;
    public long expiration;

    public Fence() {
    }

    /** Read back in the order writeToParcel writes; the second argument is unused. */
    public Fence(Parcel in, Object unused) {
        fenceId = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readFloat();
        expiration = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(fenceId);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeFloat(radius);
        out.writeLong(expiration);
    }
}
