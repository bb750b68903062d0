/*
 * Parcelable.Creator for Fence objects. The Object-typed interface methods delegate to typed
 * helpers, which rebuild a Fence through its (Parcel, null) constructor or allocate a Fence array
 * of the requested length.
 */
package unnamed;

import android.os.Parcel;

import com.amap.api.fence.Fence;

public final class FenceCreator
    implements android.os.Parcelable.Creator
{

    public FenceCreator()
    {
    }

    public Fence createFence(Parcel parcel)
    {
        return new Fence(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createFence(parcel);
    }

    public Fence[] newFenceArray(int i)
    {
        return new Fence[i];
    }

    @Override
    public Object[] newArray(int i)
    {
        return newFenceArray(i);
    }
}
