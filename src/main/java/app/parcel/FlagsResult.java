/*
 * Immutable boolean-and-int result that writes itself to a Parcel as two numbered fields inside an
 * object header; FlagsResultCreator reads it back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class FlagsResult extends SafeParcelableBase {
    @NonNull
    public static final Parcelable.Creator<FlagsResult> CREATOR = new FlagsResultCreator();
    public final boolean enabled;
    public final int code;

    public FlagsResult(boolean enabled, int code) {
        this.enabled = enabled;
        this.code = code;
    }

    @Override // app.core.parcel.SafeParcelableBase, android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The value from beginHeader goes to finishHeader after the last field, so every field
        // write must sit between the two calls.
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        // Field 1 has size 4. The boolean goes out as an int, 1 or 0.
        SafeParcelWriter.writeShortHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.writeShortHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
