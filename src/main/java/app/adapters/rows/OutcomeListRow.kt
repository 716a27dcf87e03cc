/*
 * A row that can be written to and rebuilt from an Android Parcel; writeToParcel and
 * OutcomeListCreator must use the same field order: size, then each outcome, then the timestamp.
 */
package app.adapters.rows

import android.os.Parcel
import android.os.Parcelable
import app.recycler.Renderable

class OutcomeListRow(val timestamp: Long, val outcomes: ArrayList<Parcelable?>) : Parcelable, Renderable {
    override val renderableId: Int
        get() = 2131624933

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many entries follow: two outcomes give int
        // 2, two parcelables, then the long.
        dest.writeInt(outcomes.size)
        for (p in outcomes) {
            dest.writeParcelable(p, flags)
        }
        dest.writeLong(timestamp)
    }

    class OutcomeListCreator : Parcelable.Creator<OutcomeListRow> {
        override fun createFromParcel(parcel: Parcel): OutcomeListRow {
            val size = parcel.readInt()
            val items = ArrayList<Parcelable?>(size)
            var counter = 0
            while (counter < size) {
                // Uses this class's class loader to resolve each outcome's Parcelable class; null
                // entries come back as null.
                items.add(parcel.readParcelable(OutcomeListRow::class.java.classLoader))
                counter++
            }
            val timestamp = parcel.readLong()
            return OutcomeListRow(timestamp, items)
        }

        override fun newArray(size: Int): Array<OutcomeListRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OutcomeListRow> = OutcomeListCreator()
    }
}
