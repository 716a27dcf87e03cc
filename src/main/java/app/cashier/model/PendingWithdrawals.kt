/*
 * Holds a pending-withdrawals total as preformatted text plus a count, and parcels the two in
 * order.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

data class PendingWithdrawals(
    val formattedTotalAmount: String = "",
    val count: Int = 0
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formattedTotalAmount)
        dest.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingWithdrawals> = PendingWithdrawalsCreator()
    }

    class PendingWithdrawalsCreator : Parcelable.Creator<PendingWithdrawals> {
        /**
         * The !! throws if the string read is null; writeToParcel always writes the non-null
         * formattedTotalAmount first.
         */
        override fun createFromParcel(source: Parcel) = PendingWithdrawals(
            source.readString()!!,
            source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<PendingWithdrawals>(size)
    }
}
