/*
 * Rebuilds an EmailInfo from a safe-parcel stream. The header check gives the end position, and
 * fields are then read until it: an int from id 1 and a string from id 2, with any other id
 * skipped. Missing fields stay 0 and null, and a repeated id keeps its last value.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, the field id. SafeParcelReader still gets the
            // full header int, from which it takes the field size.
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Fails if the read position does not land exactly on the declared end.
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new EmailInfo(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmailInfo[i];
    }
}
