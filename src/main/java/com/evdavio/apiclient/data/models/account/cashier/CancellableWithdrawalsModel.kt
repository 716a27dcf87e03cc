/*
 * Carries a list of cancellable withdrawal results, read from the JSON key "result", on top of the
 * status fields from StatusBaseModel. writeToParcel writes a presence flag, then the item count,
 * then each item. createFromParcel reads the same values back in that order, so the two methods
 * must change together. A null list and an empty list stay distinct through the round trip.
 */
package com.evdavio.apiclient.data.models.account.cashier

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class CancellableWithdrawalsModel(
    @JsonProperty("result")
    val withdrawals: List<CancellableWithdrawalsResultModel>? = emptyList()
) : StatusBaseModel(), Parcelable {
    companion object CREATOR : Parcelable.Creator<CancellableWithdrawalsModel> {
        override fun createFromParcel(parcel: Parcel): CancellableWithdrawalsModel {
            // A leading 0 marks a null list, otherwise the size and the items follow
            val withdrawals = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is built with the written count as its capacity. It holds nullable
                // elements because readParcelable is declared to return a nullable value.
                val list = ArrayList<CancellableWithdrawalsResultModel?>(size)
                repeat(size) {
                    // This model's class loader is passed so the parcel can find the item class
                    // while unmarshalling.
                    list.add(parcel.readParcelable(CancellableWithdrawalsModel::class.java.classLoader))
                }
                // The cast only changes the declared element type and does not check any element.
                @Suppress("UNCHECKED_CAST")
                list as List<CancellableWithdrawalsResultModel>
            }
            return CancellableWithdrawalsModel(withdrawals)
        }

        override fun newArray(size: Int): Array<CancellableWithdrawalsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets the null check below smart-cast the list.
        val withdrawals = withdrawals
        if (withdrawals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two items give the sequence 1, 2, then each item in turn.
            parcel.writeInt(withdrawals.size)
            for (withdrawal in withdrawals) {
                parcel.writeParcelable(withdrawal, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
