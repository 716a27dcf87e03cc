/*
 * Reads a BooleanParcel back from a parcel: id 1 gives the version, id 2 gives the flag, and any
 * other id is skipped.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BooleanParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults when an id is missing: version 0 and flag false.
        int version = 0;
        boolean enabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end position returned by
        // validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BooleanParcel(version, enabled);
    }
}
