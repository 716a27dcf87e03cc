/*
 * Describes one payment method with ids, limits, a link to its solution, and display texts. It
 * parcels the fields in constructor order, and a creator reads them back in the same order.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val id: Int = 0,
    val name: String? = null,
    val category: String? = null,
    val internal: Boolean = false,
    val minLimit: Int = 0,
    val maxLimit: Int = 0,
    val providerId: Int = 0,
    val paymentSolutionId: Long = -1,
    val logoUrl: String? = null,
    val iconUrl: String? = null,
    val displayText: String? = null
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(category)
        // internal is stored as the int 1 or 0, and the creator reads any nonzero int back as
        // true.
        dest.writeInt(if (internal) 1 else 0)
        dest.writeInt(minLimit)
        dest.writeInt(maxLimit)
        dest.writeInt(providerId)
        // paymentSolutionId is a Long, so it is written with writeLong and read with readLong.
        // Reading it as an int would misalign every later field.
        dest.writeLong(paymentSolutionId)
        dest.writeString(logoUrl)
        dest.writeString(iconUrl)
        dest.writeString(displayText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = PaymentMethodCreator()
    }

    class PaymentMethodCreator : Parcelable.Creator<PaymentMethod> {
        /**
         * The reads mirror the writes one for one: an int, two strings, the flag int, three ints,
         * a long, then three strings.
         */
        override fun createFromParcel(source: Parcel) = PaymentMethod(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentMethod>(size)
    }
}
