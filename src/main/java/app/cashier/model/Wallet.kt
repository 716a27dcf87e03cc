/*
 * Pairs a wallet description with a product id and parcels them as a string followed by an int, in
 * that order.
 */
package app.cashier.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class Wallet(
    val description: String = "",
    val productID: Int = -1
) : Parcelable {
    /**
     * Reads in write order; the `!!` throws if the string slot holds null, which writeToParcel
     * cannot produce because description is non-null.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            parcel.readString()!!, parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(description)
            writeInt(productID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            return Wallet(parcel)
        }

        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }
}
