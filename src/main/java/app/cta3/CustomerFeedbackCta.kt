/*
 * Holds a single url as a parcelable call to action under CtaBase, written and read back as one
 * string. Equality, hash code and toString depend on url alone, so two instances with the same url
 * compare equal.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable

/**
 * Only code in the module can construct this; the url default applies in code, while
 * createFromParcel always passes the url it reads.
 */
class CustomerFeedbackCta internal constructor(
    val url: String = ""
) : CtaBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerFeedbackCta) return false
        return this.url == other.url
    }

    override fun hashCode() = url.hashCode()

    override fun toString() = "CustomerFeedbackCta(url=$url)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerFeedbackCta> = object : Parcelable.Creator<CustomerFeedbackCta> {
            override fun createFromParcel(parcel: Parcel): CustomerFeedbackCta =
                CustomerFeedbackCta(
                    url = parcel.readString()
                )

            override fun newArray(size: Int): Array<CustomerFeedbackCta?> = arrayOfNulls(size)
        }
    }
}
