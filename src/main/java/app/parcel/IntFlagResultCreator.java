/*
 * Reads an IntFlagResult back from a Parcel by looping over fields until the object's end. Ids it
 * does not know are skipped, so fields in any order, or extra ones, still parse.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntFlagResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields leave code at 0 and enabled at false.
        int code = 0;
        boolean enabled = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Here field 1 is the int and field 2 the boolean, the reverse of FlagsResultCreator.
            // The char cast keeps only the low 16 bits of the header as the id.
            switch ((char) header) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntFlagResult(code, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntFlagResult[size];
    }
}
