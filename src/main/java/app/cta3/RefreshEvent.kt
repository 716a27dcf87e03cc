/*
 * A refresh call to action with one singleton variant that writes a single int when parceled and
 * always restores the same instance.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

sealed class RefreshEvent : CallToAction() {

    object Refresh : RefreshEvent() {

        // Only a marker is written; reading always yields the single instance.
        @JvmField val CREATOR: Parcelable.Creator<Refresh> = object : Parcelable.Creator<Refresh> {
            override fun createFromParcel(parcel: Parcel): Refresh {
                // Consumed only to keep the read position aligned with the single int
                // writeToParcel writes.
                parcel.readInt()
                return Refresh
            }

            override fun newArray(size: Int): Array<out Refresh?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
