package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of every call to action (a navigation or command that a card, banner or push carries).
 * The families (VelderioCta, CashierCta, ...) subclass it; a plain CallToAction(0) does nothing.
 */
open class CallToAction(private val kind: Int = 0) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(kind)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallToAction> {
            override fun createFromParcel(parcel: Parcel) = CallToAction(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<CallToAction?>(size)
        }
    }
}
