/*
 * Carries a summary of cancelable withdrawals (flag, total, count, currency, formatted total),
 * read from JSON with unknown fields ignored and passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Cancelable withdrawal information
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CancelableWithdrawalsInfoModel (
    val hasWithdrawal: Boolean = false,
    val sum: Double = 0.0,
    val count: Int = 0,
    val currency: String? = null,
    val sumFormatted: String = ""
) : Parcelable {

    /**
     * The boolean is sent as 1 or 0, and fields follow constructor order, which createFromParcel
     * reads back in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasWithdrawal) 1 else 0)
        parcel.writeDouble(sum)
        parcel.writeInt(count)
        parcel.writeString(currency)
        parcel.writeString(sumFormatted)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelableWithdrawalsInfoModel> {
        override fun createFromParcel(parcel: Parcel): CancelableWithdrawalsInfoModel {
            // Any nonzero int restores true; sumFormatted is written from a non-null field, so the
            // !! holds for parcels this class produced.
            return CancelableWithdrawalsInfoModel(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelableWithdrawalsInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
