/*
 * Carries the active event's date and optional stream details across a Parcel. The two fields are
 * written in one fixed order and read back in that order by the nested Creator.
 */
package app.virtuals

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.sports.PayloadEventScheduleContainerModel
import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsModel
import java.util.Date

class ActiveEventModel(
    val activeEventDate: Date,
    val streamDetails: LiveStreamDetailsModel?
) : PayloadEventScheduleContainerModel<VirtualsScheduleElementModel>() {

    /**
     * Only these two fields go into the parcel, and they must keep the order the Creator reads
     * them in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(activeEventDate)
        dest.writeParcelable(streamDetails, flags)
    }

    class Creator : Parcelable.Creator<ActiveEventModel> {
        override fun createFromParcel(parcel: Parcel): ActiveEventModel {
            // The non-null assertion throws if the parcel held a null date.
            val activeEvent: Date = (parcel.readSerializable() as Date?)!!
            val streamDetails: LiveStreamDetailsModel? = parcel.readParcelable(
                ActiveEventModel::class.java.classLoader
            )
            return ActiveEventModel(
                activeEvent,
                streamDetails
            )
        }

        override fun newArray(size: Int): Array<ActiveEventModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveEventModel> = Creator()
    }
}
