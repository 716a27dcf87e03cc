/*
 * Carries a withdrawal flag, a total, a count, a currency and the total as text, and lets Android
 * parcel them. writeToParcel and createFromParcel must use the same field order: flag as int,
 * double, int, then two strings.
 */
package app.cashier.model

import android.os.Parcel
import android.os.Parcelable

data class CancelableWithdrawalsInfo(
    val hasWithdrawal: Boolean = false,
    val sum: Double = 0.0,
    val count: Int = 0,
    val currency: String? = null,
    val sumFormatted: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and any nonzero value reads back as true.
        dest.writeInt(if (hasWithdrawal) 1 else 0)
        dest.writeDouble(sum)
        dest.writeInt(count)
        dest.writeString(currency)
        dest.writeString(sumFormatted)
    }

    companion object CREATOR : Parcelable.Creator<CancelableWithdrawalsInfo> {
        override fun createFromParcel(parcel: Parcel): CancelableWithdrawalsInfo {
            // The last string's non-null assertion holds because sumFormatted is a non-null String
            // when written.
            return CancelableWithdrawalsInfo(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelableWithdrawalsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
