package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.parcel.SafeParcelWriter;
import app.core.parcel.SafeParcelableBase;

public final class PointBundle extends SafeParcelableBase
{
    public static final Parcelable.Creator<PointBundle> CREATOR = new PointBundleCreator();
    public final int count;
    public final String title;
    public final String subtitle;
    public final String note;

    public PointBundle(
        int count,
        String title,
        String subtitle,
        String note
    )
    {
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.note = note;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
        // Ids 1 to 4 must stay in step with the reading side.
        int header = SafeParcelWriter.beginHeader(dest, 20293);
        // The header declares 4 bytes, the size of the int written next; change both together.
        SafeParcelWriter.writeShortHeader(dest, 1, 4);
        dest.writeInt(count);
        SafeParcelWriter.writeString(dest, 2, title);
        SafeParcelWriter.writeString(dest, 3, subtitle);
        SafeParcelWriter.writeString(dest, 4, note);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
