package app.content.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Which limit's change history the portal shows; each goes to its own limit-history endpoint
 * (EvveTecRepositoryImpl). The deposit-limit history is the cashier settings' one.
 */
enum class EvveTecType : Parcelable {
    STAKE_LIMIT,
    LOSS_LIMIT,
    TIME_LIMITS;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvveTecType> = object : Parcelable.Creator<EvveTecType> {
            override fun createFromParcel(parcel: Parcel): EvveTecType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<EvveTecType?> = arrayOfNulls(size)
        }

        // The names the limit screens use for the same histories.
        @JvmField val DEPOSIT = TIME_LIMITS
        @JvmField val STAKE = STAKE_LIMIT
        @JvmField val LOSS = LOSS_LIMIT
    }
}
