/*
 * A dismiss call to action whose only variant is a singleton, parceled as one int and restored as
 * that same object rather than a copy.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

sealed class DismissEvent : CallToAction() {

    object Dismiss : DismissEvent() {

        // Only a marker is written; reading always yields the single instance.
        @JvmField val CREATOR: Parcelable.Creator<Dismiss> = object : Parcelable.Creator<Dismiss> {
            override fun createFromParcel(parcel: Parcel): Dismiss {
                // The int is thrown away; reading it only advances the parcel past the value
                // writeToParcel put there.
                parcel.readInt()
                return Dismiss
            }

            override fun newArray(size: Int): Array<out Dismiss?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
