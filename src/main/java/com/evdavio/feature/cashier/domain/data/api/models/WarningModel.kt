/*
 * Holds a payment warning with its message, transaction type and payment solution ID. These are
 * mapped from snake_case JSON keys through @JsonProperty, and unknown keys are ignored. Parcelling
 * writes the two strings and then the int, and Creator reads them back in the same order.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class WarningModel(
        @JsonProperty("message") val message: String = "",
        @JsonProperty("transaction_type") val transactionType: String = "",
        @JsonProperty("payment_solution_id") val paymentSolutionId: Int = -1) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        writeString(transactionType)
        writeInt(paymentSolutionId)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<WarningModel> {
        override fun createFromParcel(parcel: Parcel): WarningModel {
            // Both !! calls hold because the fields are written as non-null Strings. The read
            // order must match writeToParcel.
            return WarningModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<WarningModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WarningModel> = Creator()
    }
}
