/*
 * Parcelable description of one frame: width, height, format, rotation and a microsecond
 * timestamp, written as SafeParcelable ids 2 through 6.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class FrameMetadataParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<FrameMetadataParcel> CREATOR = new FrameMetadataParcelCreator();
    public final int width;
    public final int height;
    public final int format;
    public final long timestampMicros;
    public final int rotation;

    /**
     * The parameter order is width, height, format, rotation, timestamp. This differs from the id
     * order, where the timestamp comes before rotation, so positional callers must follow this
     * signature.
     */
    public FrameMetadataParcel(int width, int height, int format, int rotation, long timestampMicros) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.timestampMicros = timestampMicros;
        this.rotation = rotation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        int width = this.width;
        // Numbering starts at 2; no field is written with id 1.
        SafeParcelWriter.writeShortHeader(parcel, 2, 4);
        parcel.writeInt(width);
        SafeParcelWriter.writeShortHeader(parcel, 3, 4);
        parcel.writeInt(this.height);
        SafeParcelWriter.writeShortHeader(parcel, 4, 4);
        parcel.writeInt(this.format);
        // The long timestamp declares an 8-byte body, unlike the 4-byte int fields.
        SafeParcelWriter.writeShortHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampMicros);
        SafeParcelWriter.writeShortHeader(parcel, 6, 4);
        parcel.writeInt(this.rotation);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
