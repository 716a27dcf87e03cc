/*
 * Carries a warning message with its transaction type and payment solution id, parcelled as two
 * strings followed by an int.
 */
package app.cashier.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * With the defaults of empty strings and -1, an instance can be built with no arguments.
 */
data class Warning(
    val message: String = "",
    val transactionType: String = "",
    val paymentSolutionId: Int = -1
) : Parcelable {
    /**
     * Reads in write order; each `!!` throws if a string slot holds null, which writeToParcel
     * cannot produce because both strings are non-null.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            writeString(transactionType)
            writeInt(paymentSolutionId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Warning> {
        override fun createFromParcel(parcel: Parcel): Warning {
            return Warning(parcel)
        }

        override fun newArray(size: Int): Array<Warning?> {
            return arrayOfNulls(size)
        }
    }
}
