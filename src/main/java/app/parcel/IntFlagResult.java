/*
 * Immutable int-and-boolean result written to a Parcel as two numbered fields. Unlike FlagsResult,
 * the int is field 1 and the boolean is field 2, and IntFlagResultCreator reads this same
 * numbering.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class IntFlagResult extends SafeParcelableBase {
    @NonNull
    public static final Parcelable.Creator<IntFlagResult> CREATOR = new IntFlagResultCreator();
    public final int code;
    public final boolean enabled;

    public IntFlagResult(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }

    @Override // app.core.parcel.SafeParcelableBase, android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeShortHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.writeShortHeader(parcel, 2, 4);
        // The boolean is sent as an int in a 4-byte field, 1 for true and 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
