/*
 * Parses a safe-parcel object into a FetchSignUpDataUseCase. It reads tagged fields up to the end
 * position from validateObjectHeader and skips unknown ids. It then checks that reading stopped
 * exactly at that end before passing the nine values to the constructor.
 */
package auth.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endPosition = SafeParcelReader.validateObjectHeader(parcel);

        // Each valueN holds field id N. Ids 4 and 5 are longs, and ids 6 and 7 are Strings that
        // stay null when absent.
        int value1 = 0;
        int value2 = 0;
        int value3 = 0;
        long value4 = 0;
        // value9 defaults to -1 rather than 0, so a parcel without field 9 yields -1 for it.
        int value9 = -1;
        long value5 = 0;
        String value6 = null;
        String value7 = null;
        int value8 = 0;

        while (parcel.dataPosition() < endPosition) {
            int readTag = parcel.readInt();

            // Putting default first changes nothing, because a Java switch matches case labels by
            // value, not by position.
            switch ((char) readTag) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, readTag);
                    break;
                case 1:
                    value1 = SafeParcelReader.readInt(parcel, readTag);
                    break;
                case 2:
                    value2 = SafeParcelReader.readInt(parcel, readTag);
                    break;
                case 3:
                    value3 = SafeParcelReader.readInt(parcel, readTag);
                    break;
                case 4:
                    value4 = SafeParcelReader.readLong(parcel, readTag);
                    break;
                case 5:
                    value5 = SafeParcelReader.readLong(parcel, readTag);
                    break;
                case 6:
                    value6 = SafeParcelReader.createString(parcel, readTag);
                    break;
                case 7:
                    value7 = SafeParcelReader.createString(parcel, readTag);
                    break;
                case 8:
                    value8 = SafeParcelReader.readInt(parcel, readTag);
                    break;
                case 9:
                    value9 = SafeParcelReader.readInt(parcel, readTag);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, endPosition);

        // The constructor arguments follow field ids 1 to 9, so value9 comes last even though it
        // is declared earlier.
        return new FetchSignUpDataUseCase(value1, value2, value3, value4, value5, value6, value7, value8, value9);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FetchSignUpDataUseCase[size];
    }
}
