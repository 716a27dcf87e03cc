/*
 * Rebuilds a ParcelSettings from a safe-parcel stream. Once the header gives the end position,
 * each loop pass reads one field header and dispatches on its id: ids 2 to 7 are ints, 8 is a
 * boolean, 9 is a string, and any other id is skipped. Values are collected in locals and copied
 * onto the object only after ensureAtEnd. As a result, a parcel whose fields do not end exactly at
 * the declared position throws before any ParcelSettings is created.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults of 0, null and false; a repeated id
        // keeps its last value.
        int mode = 0;
        int type = 0;
        int format = 0;
        int level = 0;
        int flags = 0;
        int options = 0;
        String name = null;
        boolean enabled = false;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; the literals '\b' and '\t' are
            // ids 8 and 9.
            switch ((char) readInt) {
                case 2:
                    mode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    format = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    level = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    flags = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    options = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case '\b':
                    enabled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    name = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, s);
        // All eight read values are assigned after construction, so whatever the constructor sets
        // for those fields is replaced.
        ParcelSettings settings = new ParcelSettings(0);
        settings.mode = mode;
        settings.type = type;
        settings.format = format;
        settings.level = level;
        settings.flags = flags;
        settings.options = options;
        settings.enabled = enabled;
        settings.name = name;
        return settings;
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length filled with nulls, as Parcelable.Creator
        // expects.
        return new ParcelSettings[i];
    }
}
