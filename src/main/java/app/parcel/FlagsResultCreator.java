/*
 * Rebuilds a FlagsResult from a Parcel by scanning numbered fields until the object's end. Field
 * order therefore does not matter, and unknown ids are skipped.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagsResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults stand when a field is absent from the parcel.
        boolean enabled = false;
        int code = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id: 1 is the boolean
            // and 2 is the int, matching FlagsResult.writeToParcel.
            switch ((char) header) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagsResult(enabled, code);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagsResult[size];
    }
}
