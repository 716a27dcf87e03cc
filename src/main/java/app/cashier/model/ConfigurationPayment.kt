/*
 * Describes a configured payment with id, paysolName, icon URL, display text and optional
 * CreditCard data, parcelled as four nullable strings followed by the card.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

data class ConfigurationPayment(
    val id: String? = null,
    val paysolName: String? = null,
    val iconUrl: String? = null,
    val displayText: String? = null,
    val data: CreditCard? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(paysolName)
        dest.writeString(iconUrl)
        dest.writeString(displayText)
        // A 0 or 1 marker is written before the card so the reader knows whether card fields
        // follow. createFromParcel checks this marker before calling CreditCard.CREATOR, so a null
        // card writes only the 0.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationPayment> {
        override fun createFromParcel(parcel: Parcel): ConfigurationPayment {
            return ConfigurationPayment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CreditCard.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConfigurationPayment?> {
            return arrayOfNulls(size)
        }
    }
}
