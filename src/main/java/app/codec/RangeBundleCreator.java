/*
 * Rebuilds a RangeBundle from a safe-parcel payload. Fields 1 and 2 are read as doubles until the
 * end position given by the header, unknown ids are skipped, and a missing coordinate stays 0.0.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a RangeBundle from a parcel whose fields may arrive in any order: 1 the latitude, 2 the longitude.
 */
public final class RangeBundleCreator implements Parcelable.Creator<RangeBundle> {
    @Override
    public final RangeBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double latitude = 0.0;
        double longitude = 0.0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the field id from the header's low 16 bits.
            switch ((char) header) {
                case 1: latitude = SafeParcelReader.readDouble(parcel, header); break;
                case 2: longitude = SafeParcelReader.readDouble(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails with a parse exception if the loop ended anywhere other than the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RangeBundle(latitude, longitude);
    }

    @Override
    public final RangeBundle[] newArray(int size) {
        return new RangeBundle[size];
    }
}
