/*
 * Wraps one PendingIntent and writes it as parcelable field 1 inside an object header;
 * PendingIntentResultCreator reads it back.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class PendingIntentResult extends SafeParcelableBase {
    @NonNull
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentResultCreator();

    /**
     * Null when built from a parcel that has no field 1.
     */
    public final PendingIntent pendingIntent;

    public PendingIntentResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // app.core.parcel.SafeParcelableBase, android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        // The write flags are passed through unchanged to the nested write.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
