/*
 * Groups a list of payment methods with the name of the default one, and ignores unknown
 * properties when built from JSON. To parcel it, the code writes the list length, then each method
 * through that method's own writeToParcel, then the default name. The Creator reads these back in
 * the same order and hands each element to PaymentMethodModel.CREATOR.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentMethodsModel2020(
        var methods: List<PaymentMethodModel> = emptyList(),
        var defaultMethodName: String = "") : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(methods.size)
        // The elements are written back to back with no markers between them. Reading therefore
        // depends on the count and on each element using up exactly its own fields.
        methods.forEach { it.writeToParcel(dest, flags) }
        writeString(defaultMethodName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentMethodsModel2020> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodsModel2020 {
            val count = parcel.readInt()
            val list = ArrayList<PaymentMethodModel>(count)
            var i = 0
            // The loop runs count times. When count is 0 the list stays empty and reading moves
            // straight on to the name.
            while (i != count) {
                list.add(PaymentMethodModel.CREATOR.createFromParcel(parcel))
                i++
            }
            // The name is read last because it was written after the list. The !! holds because
            // the field is a non-null String when written.
            return PaymentMethodsModel2020(list, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentMethodsModel2020?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PaymentMethodsModel2020> = Creator()
    }

}
