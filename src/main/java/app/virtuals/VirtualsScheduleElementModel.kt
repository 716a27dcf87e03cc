/*
 * Describes one entry of the virtual sports schedule and flattens its fields into a Parcel. A
 * nested Creator rebuilds the entry by reading the same fields back in the same order.
 */
package app.virtuals

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.sports.ScheduleElementModel
import java.util.Date

data class VirtualsScheduleElementModel(
    val sportId: Long,
    val sportSlug: String?,
    val sportDescription: String,
    val eventId: Long,
    val startDate: Date,
    val activeSportSlug: String?,
    val activeEventId: Long,
    val isFirstEventSelected: Boolean
) : ScheduleElementModel() {

    /**
     * Fields are written in constructor order, and createFromParcel reads them positionally, so
     * any change here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(sportId)
        dest.writeString(sportSlug)
        dest.writeString(sportDescription)
        dest.writeLong(eventId)
        dest.writeSerializable(startDate)
        dest.writeString(activeSportSlug)
        dest.writeLong(activeEventId)
        // The flag is stored as 1 or 0 because it is written with writeInt.
        dest.writeInt(if (isFirstEventSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<VirtualsScheduleElementModel> {
        /**
         * The arguments are read in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): VirtualsScheduleElementModel {
            return VirtualsScheduleElementModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VirtualsScheduleElementModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualsScheduleElementModel> = Creator()
    }
}
