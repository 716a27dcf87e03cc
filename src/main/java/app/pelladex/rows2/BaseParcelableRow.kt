/*
 * Holds five event and sport values shared by several list rows and lets them cross Android Parcel
 * boundaries. writeToParcel writes the values, and the nested creator, exposed to the framework as
 * CREATOR, reads them back into a new row.
 */
package app.pelladex.rows2

import android.os.Parcel
import android.os.Parcelable

open class BaseParcelableRow(
    val sportId: Int,
    val displayTutorial: Boolean,
    val sportDescription: String?,
    val eventId: Long,
    val eventDescription: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is eventId, the two descriptions, sportId, then the tutorial flag, which is
     * not constructor order, and createFromParcel must read in exactly this order. The Boolean is
     * stored as an Int, 1 or 0, and any nonzero value reads back as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId)
        parcel.writeString(sportDescription)
        parcel.writeString(eventDescription)
        parcel.writeInt(sportId)
        parcel.writeInt(if (displayTutorial) 1 else 0)
    }

    class BaseParcelableRowCreator : Parcelable.Creator<BaseParcelableRow> {
        override fun createFromParcel(parcel: Parcel): BaseParcelableRow {
            val eventId = parcel.readLong()
            val sportDescription = parcel.readString()
            val eventDescription = parcel.readString()
            val sportId = parcel.readInt()
            val displayTutorial = parcel.readInt() != 0
            return BaseParcelableRow(
                sportId,
                displayTutorial,
                sportDescription,
                eventId,
                eventDescription
            )
        }

        override fun newArray(size: Int): Array<BaseParcelableRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseParcelableRow> = BaseParcelableRowCreator()
    }
}
