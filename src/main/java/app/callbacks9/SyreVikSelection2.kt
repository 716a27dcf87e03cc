/*
 * Parcelable pair of an outcome description and a winner flag, which SyreVikParams parcels as the
 * elements of its list. The description string is written first and the flag second, encoded as an
 * int. The parcel constructor reads them in that order. Equality compares both fields.
 */
package app.callbacks9

import android.os.Parcel
import android.os.Parcelable

class SyreVikSelection2 : Parcelable {
    val outcomeDescription: String
    val isWinner: Boolean

    constructor(outcomeDescription: String, isWinner: Boolean) {
        this.outcomeDescription = outcomeDescription
        this.isWinner = isWinner
    }

    internal constructor(parcel: Parcel) {
        this.outcomeDescription = parcel.readString()!!
        // Any nonzero int decodes as true, which matches the 1 or 0 that writeToParcel writes.
        this.isWinner = parcel.readInt() != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyreVikSelection2) {
            return false
        }
        if (outcomeDescription != other.outcomeDescription) {
            return false
        }
        return isWinner == other.isWinner
    }

    override fun hashCode(): Int {
        // Computes the description hash times 31 plus the Boolean hash, so objects that compare
        // equal also hash alike.
        return outcomeDescription.hashCode() * 31 + isWinner.hashCode()
    }

    override fun toString(): String {
        return "SyreVikSelection(outcomeDescription=$outcomeDescription, isWinner=$isWinner)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.outcomeDescription)
        parcel.writeInt(if (this.isWinner) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyreVikSelection2> {
            override fun createFromParcel(parcel: Parcel) = SyreVikSelection2(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SyreVikSelection2>(size)
        }
    }
}
