/*
 * Carries one payment method's id, labels, limits, provider and asset URLs, and lets Android pass
 * it between components as a Parcelable. writeToParcel and the private Parcel constructor must use
 * the same field order and types, because a Parcel holds no field names.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodModel(
    var id: Int = 0,
    var name: String? = null,
    var category: String? = null,
    var internal: Boolean = false,
    var minLimit: Int = 0,
    var maxLimit: Int = 0,
    var providerId: Int = 0,
    var paymentSolutionId: Long = -1,
    var logoUrl: String? = null,
    var iconUrl: String? = null,
    var displayText: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentMethodModel> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodModel {
            return PaymentMethodModel(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(category)
        // Booleans travel as an int, 1 for true and 0 for false, and the constructor treats any
        // non-zero value as true.
        dest.writeInt(if (internal) 1 else 0)
        dest.writeInt(minLimit)
        dest.writeInt(maxLimit)
        dest.writeInt(providerId)
        dest.writeLong(paymentSolutionId)
        dest.writeString(logoUrl)
        dest.writeString(iconUrl)
        dest.writeString(displayText)
    }
}
