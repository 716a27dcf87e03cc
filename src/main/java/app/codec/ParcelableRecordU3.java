/*
 * Holds fourteen string fields, t1 through t14, and writes them in one safe-parcel object under
 * ids 2 through 15, so each id is the field's number plus one; both constructors leave every field
 * null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class ParcelableRecordU3 extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableRecordU3> CREATOR =
            new RecordCreator();

    public ParcelableRecordU3() {}
    public String t1;
    public String t2;
    public String t3;
    public String t4;
    public String t5;
    public String t6;
    public String t7;
    public String t8;
    public String t9;
    public String t10;
    public String t11;
    public String t12;
    public String t13;
    public String t14;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Readers find each value by its id rather than its position, so an id must not change or
        // be reused for another field; t9, for example, is always id 10.
        int start = SafeParcelWriter.beginHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 2, t1);
        SafeParcelWriter.writeString(dest, 3, t2);
        SafeParcelWriter.writeString(dest, 4, t3);
        SafeParcelWriter.writeString(dest, 5, t4);
        SafeParcelWriter.writeString(dest, 6, t5);
        SafeParcelWriter.writeString(dest, 7, t6);
        SafeParcelWriter.writeString(dest, 8, t7);
        SafeParcelWriter.writeString(dest, 9, t8);
        SafeParcelWriter.writeString(dest, 10, t9);
        SafeParcelWriter.writeString(dest, 11, t10);
        SafeParcelWriter.writeString(dest, 12, t11);
        SafeParcelWriter.writeString(dest, 13, t12);
        SafeParcelWriter.writeString(dest, 14, t13);
        SafeParcelWriter.writeString(dest, 15, t14);
        // Closes the object opened at start, so every field write has to come before this call.
        SafeParcelWriter.finishHeader(dest, start);
    }

    public ParcelableRecordU3(int ignored) {}
}
