/*
 * Pairs a priority with a string array in final fields, written as field 1 (int) and field 2
 * (string array) of one safe-parcel object; ParcelableCreatorX7 reads the same ids back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class ParcelableStringArrayY7 extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelableStringArrayY7> CREATOR =
            new ParcelableCreatorX7();


    public ParcelableStringArrayY7(String[] strArr, int i) {
        this.priority = i;
        this.names = strArr;
    }

    public final int priority;
    public final String[] names;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginHeader(dest, 20293);
        // Size 4 announces exactly the one writeInt that follows.
        SafeParcelWriter.writeShortHeader(dest, 1, 4);
        dest.writeInt(priority);
        SafeParcelWriter.writeStringArray(dest, 2, names);
        SafeParcelWriter.finishHeader(dest, start);
    }
}
