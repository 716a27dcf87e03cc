/*
 * Row describing a link with timing, enabled and locked flags and an optional title and subtitle;
 * it can be written to and rebuilt from an Android Parcel and renders with the link row layout.
 */
package app.pelladex.rows

import android.os.Parcel
import android.os.Parcelable
import app.recycler.Renderable

class PellaDexLinkRow(
    val pellaDexLink: String,
    val timestamp: Long,
    val enabled: Boolean,
    val title: String?,
    val subtitle: String?,
    val expiresAt: Long,
    val locked: Boolean,
) : Parcelable, Renderable {

    /**
     * Field order here must match the reads in createFromParcel; booleans are stored as ints, 1 or
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pellaDexLink)
        dest.writeLong(timestamp)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeLong(expiresAt)
        dest.writeInt(if (locked) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PellaDexLinkRow> {
        override fun createFromParcel(parcel: Parcel): PellaDexLinkRow {
            // Reads in write order; any non-zero int reads as true, and a null link string throws.
            return PellaDexLinkRow(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PellaDexLinkRow?> {
            return arrayOfNulls(size)
        }
    }

    override val renderableId: Int = R.layout.brow_bb_link
}
