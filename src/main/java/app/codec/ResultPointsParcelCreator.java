/*
 * Reads a ResultPoints back from a parcel, taking an int version from id 2 and a string array from
 * id 3, and skipping every other id, including 1.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultPointsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ResultPoints[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If a field is absent, values stays null and version stays 0.
        String[] values = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    values = SafeParcelReader.createStringArray(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Builds the object with 0, then assigns it the version and values read above.
        ResultPoints resultPoints = new ResultPoints(0);
        resultPoints.version = version;
        resultPoints.values = values;
        return resultPoints;
    }
}
