package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of every call to action (a navigation or command that a card, banner or push carries).
 * The families (VelderioCta, CashierCta, ...) subclass it; a plain CallToAction(0) does nothing.
 */
open class CallToAction(private val kind: Int = 0) : Parcelable {
    /** The label the server gave the CTA (CtaModel.name), shown on its button; empty when none came. */
    var name: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(kind)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallToAction> {
            override fun createFromParcel(parcel: Parcel) =
                CallToAction(parcel.readInt()).apply { name = parcel.readString().orEmpty() }
            override fun newArray(size: Int) = arrayOfNulls<CallToAction?>(size)
        }
    }
}
