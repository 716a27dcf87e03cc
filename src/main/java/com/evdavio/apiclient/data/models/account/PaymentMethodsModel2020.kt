/*
 * Holds a list of payment methods plus the name of the default one, read by Jackson with unknown
 * JSON fields ignored. Parceling nests each PaymentMethodModel's own format: the count, the
 * methods in order, then the default name, read back in that same sequence.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMethodsModel2020(
    var methods: List<PaymentMethodModel> = emptyList(),
    var defaultMethodName: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentMethodsModel2020> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodsModel2020 {
            return PaymentMethodsModel2020(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethodsModel2020?> {
            return arrayOfNulls(size)
        }
    }

    // The list is stored as its size followed by each element, without per-item null markers
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PaymentMethodModel.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many method records to rebuild, e.g. 3
        // followed by three records.
        dest.writeInt(methods.size)
        for (method in methods) {
            method.writeToParcel(dest, flags)
        }
        // Written after the list, so it is read only once every method has been consumed.
        dest.writeString(defaultMethodName)
    }
}
