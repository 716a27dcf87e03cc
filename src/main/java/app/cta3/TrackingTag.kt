/*
 * An id and title pair that can cross a Parcel; as a data class it is compared and hashed by both
 * fields.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable

/**
 * tracking tags are very simple objects
 * with id/title for tracking purposes
 */
data class TrackingTag(
    val id: Long,
    val title: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackingTag> = object : Parcelable.Creator<TrackingTag> {
            // Reads id then title, matching writeToParcel's order; a null title in the parcel
            // throws at the !!.
            override fun createFromParcel(parcel: Parcel) = TrackingTag(parcel.readLong(), parcel.readString()!!)
            override fun newArray(size: Int): Array<out TrackingTag?> = arrayOfNulls(size)
        }
    }
}
