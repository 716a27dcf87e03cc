/*
 * Holds one payment method's settings and turns them into an Android Parcel and back, so the
 * object can be passed between components. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. CREATOR exposes the Creator
 * under the name Android looks up. Adding, removing or reordering a field means changing both
 * sides together.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable

@Suppress("unused", "UNUSED_PREDICATE")
data class PaymentMethodModel(
        var id: Int = 0,
        var name: String? = null,
        var category: String? = null,
        var internal: Boolean = false,
        var minLimit: Int = 0,
        var maxLimit: Int = 0,
        var providerId: Int = 0,
        var paymentSolutionId: Long = (-1).toLong(),
        var logoUrl: String? = null,
        var iconUrl: String? = null,
        var displayText: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(category)
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // nonzero value as true.
        writeInt((if (internal) 1 else 0))
        writeInt(minLimit)
        writeInt(maxLimit)
        writeInt(providerId)
        // paymentSolutionId is a Long, so it goes through writeLong, and its default of -1 comes
        // back unchanged.
        writeLong(paymentSolutionId)
        writeString(logoUrl)
        writeString(iconUrl)
        writeString(displayText)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PaymentMethodModel> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodModel {
            // The arguments are positional and follow the write order. A mismatch would silently
            // shift values into the wrong fields, for example putting category into name.
            return PaymentMethodModel(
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
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentMethodModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PaymentMethodModel> = Creator()
    }

}
