/*
 * Pairs a periodicity id with an optional limit and remaining amount. They are parcelled as a long
 * followed by two serialized BigDecimals.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class QdDepositLimit(
    val periodicityId: Long = 0,
    val limit: BigDecimal? = null,
    val remaining: BigDecimal? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(periodicityId)
        // writeSerializable accepts null, so an absent limit or remaining value comes back as
        // null, not zero.
        dest.writeSerializable(limit)
        dest.writeSerializable(remaining)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QdDepositLimit> = QdDepositLimitCreator()
    }

    class QdDepositLimitCreator : Parcelable.Creator<QdDepositLimit> {
        /**
         * Each readSerializable result is cast to BigDecimal?, so nulls pass through the cast; the
         * reads follow the write order exactly.
         */
        override fun createFromParcel(source: Parcel) =
            QdDepositLimit(
                source.readLong(),
                source.readSerializable() as BigDecimal?,
                source.readSerializable() as BigDecimal?
            )

        override fun newArray(size: Int) = arrayOfNulls<QdDepositLimit>(size)
    }
}
