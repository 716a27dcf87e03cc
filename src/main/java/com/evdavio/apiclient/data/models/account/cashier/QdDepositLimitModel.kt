/*
 * Parcels a deposit limit made of a periodicity id and nullable limit and remaining amounts. The
 * BigDecimal values go through Java serialization, which keeps null as null across the round trip.
 */
package com.evdavio.apiclient.data.models.account.cashier

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class QdDepositLimitModel(
    var periodicityId: Long = 0,
    var limit: BigDecimal? = null,
    var remaining: BigDecimal? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<QdDepositLimitModel> {
        override fun createFromParcel(parcel: Parcel): QdDepositLimitModel {
            return QdDepositLimitModel(
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<QdDepositLimitModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(periodicityId)
        parcel.writeSerializable(limit)
        parcel.writeSerializable(remaining)
    }

    override fun describeContents(): Int {
        return 0
    }
}
