/*
 * Rebuilds a PointBundle from a safe-parcel payload. It reads the object header to learn where the
 * payload ends, then reads field headers up to that position, stores each known field and skips
 * the rest. Fields missing from the parcel keep their defaults: 0 for the count and null for the
 * strings.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a PointBundle from a parcel whose fields may arrive in any order: 1 the count, 2 to 4 the strings.
 */
public final class PointBundleCreator implements Parcelable.Creator<PointBundle> {
    @Override
    public final PointBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        String title = null;
        String subtitle = null;
        String note = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the header's low 16 bits, which hold the field id, so the
            // size in the upper bits cannot change which case is chosen.
            switch ((char) header) {
                case 1: count = SafeParcelReader.readInt(parcel, header); break;
                case 2: title = SafeParcelReader.createString(parcel, header); break;
                case 3: subtitle = SafeParcelReader.createString(parcel, header); break;
                case 4: note = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws a parse exception if reading did not stop exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PointBundle(count, title, subtitle, note);
    }

    @Override
    public final PointBundle[] newArray(int size) {
        return new PointBundle[size];
    }
}
