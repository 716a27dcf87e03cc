/*
 * Rebuilds a PhoneInfo from a safe-parcel stream by reading strings from field ids 1 and 2 until
 * the header's end position and skipping other ids. They are passed to the constructor in id
 * order. An absent field stays null, and a repeated id keeps its last value.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // The char cast takes the field id from the low 16 bits; the full header int still
            // goes to SafeParcelReader for the field size.
            char c = (char) readInt;
            if (c == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                second = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Fails unless reading stopped exactly at the declared end.
        SafeParcelReader.ensureAtEnd(parcel, s);
        return new PhoneInfo(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneInfo[i];
    }
}
