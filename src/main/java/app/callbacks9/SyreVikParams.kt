/*
 * Parcelable holder of a formatted odds string and an ordered list of SyreVikSelection2 entries.
 * writeToParcel writes the list size, then each selection through its own writeToParcel, then the
 * odds string. The parcel constructor reads them back in that same order, so both sides must
 * change together. Equality and hash code cover both fields, and the list is compared element by
 * element.
 */
package app.callbacks9

import android.os.Parcel
import android.os.Parcelable

class SyreVikParams : Parcelable {
    val formattedOdds: String
    val selections: ArrayList<SyreVikSelection2>

    constructor(formattedOdds: String, selections: ArrayList<SyreVikSelection2>) {
        this.formattedOdds = formattedOdds
        this.selections = selections
    }

    internal constructor(parcel: Parcel) {
        // Reads the count first; for example, a count of 2 makes the loop below read two
        // selections before it reads the odds string.
        val selectionsSize: Int = parcel.readInt()
        this.selections = ArrayList()
        var currentIndex = 0
        while (currentIndex != selectionsSize) {
            val sequence = selections
            val nextIndex = currentIndex + 1
            val entry = SyreVikSelection2.CREATOR.createFromParcel(parcel)
            sequence.add(currentIndex, entry)
            currentIndex = nextIndex
        }
        // The non-null assertion throws NullPointerException if a null string is read at this
        // position.
        this.formattedOdds = parcel.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SyreVikParams) {
            return false
        }
        if (selections != other.selections) {
            return false
        }
        if (formattedOdds != other.formattedOdds) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return selections.hashCode() * 31 + formattedOdds.hashCode()
    }

    override fun toString(): String {
        return "SyreVikParams(selections=$selections, formattedOdds=$formattedOdds)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.selections.size)
        selections.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.formattedOdds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyreVikParams> {
            override fun createFromParcel(parcel: Parcel) = SyreVikParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SyreVikParams>(size)
        }
    }
}
