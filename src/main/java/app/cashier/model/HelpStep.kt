/*
 * Carries one help step's ids, position and texts across a Parcel, writing ints and strings in
 * constructor order and reading them back in the same order.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Ints default to -1 and strings to empty when not given, but the strings are nullable and may
 * still hold null.
 */
data class HelpStep(
    val id: Int = -1,
    val paymentHelpId: Int = -1,
    val title: String? = "",
    val position: Int = -1,
    val text: String? = "",
    val imageUrl: String? = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(paymentHelpId)
        dest.writeString(title)
        dest.writeInt(position)
        dest.writeString(text)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpStep> = HelpStepCreator()
    }

    class HelpStepCreator : Parcelable.Creator<HelpStep> {
        /**
         * readInt and readString calls must alternate exactly as in writeToParcel, or later values
         * shift into the wrong fields.
         */
        override fun createFromParcel(source: Parcel) = HelpStep(
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HelpStep>(size)
    }
}
