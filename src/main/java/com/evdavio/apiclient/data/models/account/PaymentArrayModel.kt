/*
 * Holds the list of payment methods, the default method name and two optional strings, and writes
 * its Parcelable form by hand. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them: the method count, then each PaymentModel record, then the three
 * strings.
 */
package com.evdavio.apiclient.data.models.account

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentArrayModel(
    val methods: List<PaymentModel> = emptyList(),
    val defaultMethodName: String = "",
    val quickAmountButtons: String? = null,
    val lastDeposit: String? = null
) : Parcelable {
    /**
     * Each item is rebuilt with the parcelize-generated creator, which matches the direct
     * it.writeToParcel calls. For example, two methods appear as the int 2 followed by two
     * PaymentModel records. defaultMethodName is written non-null, which the !! relies on.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<PaymentModel>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Size followed by each method, without per-item null markers
            writeInt(methods.size)
            methods.forEach { it.writeToParcel(this, flags) }
            writeString(defaultMethodName)
            writeString(quickAmountButtons)
            writeString(lastDeposit)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentArrayModel> =
            object : Parcelable.Creator<PaymentArrayModel> {
                override fun createFromParcel(parcel: Parcel): PaymentArrayModel {
                    return PaymentArrayModel(parcel)
                }

                override fun newArray(size: Int): Array<PaymentArrayModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
