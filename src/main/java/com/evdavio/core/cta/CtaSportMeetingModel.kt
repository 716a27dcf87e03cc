/*
 * Holds a sportId and a meetingId, set from JSON through the no-argument constructor or restored
 * from a Parcel via CREATOR. The base CtaModel fields always go into the Parcel first, followed by
 * the two Longs. The private constructor reads them back in that same order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaSportMeetingModel : CtaModel, Parcelable {

    @JsonProperty("sportId")
    var sportId: Long = 0

    @JsonProperty("meetingId")
    var meetingId: Long = 0

    /**
     * Any id missing from the JSON stays 0.
     */
    constructor() : super("SPORTMEETING")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(sportId)
        dest.writeLong(meetingId)
    }

    /**
     * The super(parcel) call consumes the base fields before the two ids are read, mirroring
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        sportId = parcel.readLong()
        meetingId = parcel.readLong()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaSportMeetingModel> = object : Parcelable.Creator<CtaSportMeetingModel> {
            override fun createFromParcel(parcel: Parcel): CtaSportMeetingModel {
                return CtaSportMeetingModel(parcel)
            }

            override fun newArray(size: Int): Array<CtaSportMeetingModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
