/*
 * Holds card details as nine nullable strings and carries them through an Android Parcel.
 * writeToParcel writes the fields in constructor order, and CreditCardCreator reads them back in
 * that same order, so reordering either side would swap values between fields.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCard(
    val cardNumber: String? = null,
    val cardType: String? = null,
    val expiryDateMonth: String? = null,
    val expiryDateYear: String? = null,
    val nameOnCard: String? = null,
    val issueNumber: String? = null,
    val issuerName: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
) : Parcelable {

    override fun describeContents() = 0
    /**
     * writeString accepts null, so unset fields come back as null after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNumber)
        dest.writeString(cardType)
        dest.writeString(expiryDateMonth)
        dest.writeString(expiryDateYear)
        dest.writeString(nameOnCard)
        dest.writeString(issueNumber)
        dest.writeString(issuerName)
        dest.writeString(startDate)
        dest.writeString(endDate)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CreditCard> = CreditCardCreator()
    }

    class CreditCardCreator : Parcelable.Creator<CreditCard> {
        /**
         * The arguments are positional: the nth readString fills the nth constructor parameter,
         * matching the write order above.
         */
        override fun createFromParcel(source: Parcel) = CreditCard(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CreditCard>(size)
    }
}
