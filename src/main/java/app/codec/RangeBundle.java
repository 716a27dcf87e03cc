package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class RangeBundle extends SafeParcelableBase
{
    public static final Parcelable.Creator<RangeBundle> CREATOR = new RangeBundleCreator();
    public final double latitude;
    public final double longitude;

    public RangeBundle(
        double latitude,
        double longitude
    )
    {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // Latitude is field 1 and longitude field 2 for the reader.
        int header = SafeParcelWriter.beginHeader(dest, 20293);
        // Each double follows a header declaring its 8 bytes; sizes must match the writes.
        SafeParcelWriter.writeShortHeader(dest, 1, 8);
        dest.writeDouble(latitude);
        SafeParcelWriter.writeShortHeader(dest, 2, 8);
        dest.writeDouble(longitude);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
