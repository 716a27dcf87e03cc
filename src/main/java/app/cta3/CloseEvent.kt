/*
 * A singleton call to action that crosses a Parcel boundary by writing a single int and comes back
 * as the same object, so identity checks still hold.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

object CloseEvent : CallToAction() {

    // Only a marker is written; reading always yields the single instance.
    @JvmField val CREATOR: Parcelable.Creator<CloseEvent> = object : Parcelable.Creator<CloseEvent> {
        override fun createFromParcel(parcel: Parcel): CloseEvent {
            // The value is discarded, but reading it keeps a shared parcel's position in step with
            // writeToParcel.
            parcel.readInt()
            return CloseEvent
        }

        override fun newArray(size: Int): Array<out CloseEvent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
