/*
 * Writes its two doubles, u0 and v0, as safe-parcel fields 2 and 3 inside one object header opened
 * by beginHeader and closed by finishHeader; CREATOR handles reading.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class ParcelableCoordinatesW4 extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableCoordinatesW4> CREATOR =
            new GeoBundleCreator();

    public ParcelableCoordinatesW4() {}
    public double u0;
    public double v0;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginHeader(dest, 20293);
        // The short header declares 8 bytes, exactly one writeDouble, so changing a field's type
        // means changing this size too.
        SafeParcelWriter.writeShortHeader(dest, 2, 8);
        dest.writeDouble(u0);
        SafeParcelWriter.writeShortHeader(dest, 3, 8);
        dest.writeDouble(v0);
        SafeParcelWriter.finishHeader(dest, start);
    }

    public ParcelableCoordinatesW4(int ignored) {}
}
