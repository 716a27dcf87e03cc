/*
 * Carries two strings, first and second, written as safe-parcel fields 2 and 3 inside one object
 * header; CREATOR reads them back, and both constructors leave the fields null.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class ParcelablePairU6 extends SafeParcelableBase {

    public static final Parcelable.Creator<ParcelablePairU6> CREATOR =
            new ParcelablePairCreator();

    public ParcelablePairU6() {}
    public String first;
    public String second;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 2, first);
        SafeParcelWriter.writeString(dest, 3, second);
        SafeParcelWriter.finishHeader(dest, start);
    }

    public ParcelablePairU6(int ignored) {}
}
