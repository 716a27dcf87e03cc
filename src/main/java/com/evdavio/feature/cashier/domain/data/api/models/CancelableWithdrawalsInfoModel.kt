/*
 * Summary of cancellable withdrawals: whether any exist, their total sum and count, the currency
 * and a preformatted sum. It can be built by Jackson, which skips unknown JSON keys, or rebuilt
 * from a Parcel. The Parcel constructor and writeToParcel must use the same field order and types,
 * or values shift into the wrong fields.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CancelableWithdrawalsInfoModel(
        val hasWithdrawal: Boolean = false,
        val sum: Double = 0.0,
        val count: Int = 0,
        val currency: String? = null,
        val sumFormatted: String = ""
) : Parcelable {
    /**
     * Reads fields back in write order. A nonzero int becomes true, and a null formatted sum falls
     * back to "".
     */
    constructor(source: Parcel) : this(
            0 != source.readInt(),
            source.readDouble(),
            source.readInt(),
            source.readString(),
            source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no Boolean writer used here, so the flag is stored as 1 or 0.
        dest.writeInt((if (hasWithdrawal) 1 else 0))
        dest.writeDouble(sum)
        dest.writeInt(count)
        dest.writeString(currency)
        dest.writeString(sumFormatted)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelableWithdrawalsInfoModel> = object : Parcelable.Creator<CancelableWithdrawalsInfoModel> {
            override fun createFromParcel(source: Parcel): CancelableWithdrawalsInfoModel = CancelableWithdrawalsInfoModel(source)
            override fun newArray(size: Int): Array<CancelableWithdrawalsInfoModel?> = arrayOfNulls(size)
        }
    }
}
