/*
 * Parcelable pair of an int version and a boolean flag, written as ids 1 and 2 and read back by
 * FlagParcelCreator.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class BooleanParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new FlagParcelCreator();
    public final boolean enabled;
    public final int version;

    public BooleanParcel(int version, boolean enabled) {
        this.version = version;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeShortHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.writeShortHeader(parcel, 2, 4);
        // The boolean travels as an int body, 1 for true and 0 for false, which readBoolean on the
        // read side turns back into a boolean.
        parcel.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
