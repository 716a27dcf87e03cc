/*
 * Rebuilds a ParcelableStringArrayY7 from a safe-parcel object: field 1 becomes priority, field 2
 * becomes names, and any other id is skipped so unknown fields do not break reading.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreatorX7 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, null names and priority 0.
        String[] names = null;
        int priority = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, which are matched here as the field
            // id.
            switch ((char) header) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    names = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStringArrayY7(names, priority);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableStringArrayY7[i];
    }
}
