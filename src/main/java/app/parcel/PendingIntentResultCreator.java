/*
 * Rebuilds a PendingIntentResult by scanning the parcel's fields up to the object end. Field 1 is
 * decoded with PendingIntent.CREATOR and every other id is skipped.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null if field 1 never appears, and the result then carries a null PendingIntent.
        PendingIntent pendingIntent = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentResult[size];
    }
}
