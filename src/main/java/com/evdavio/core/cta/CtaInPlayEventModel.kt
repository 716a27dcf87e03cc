/*
 * Call-to-action model pointing at an in-play event by two long ids, a sport id and an event id,
 * read from JSON. Both ids are parceled after the base fields, sport before event, and read back
 * in that order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CtaInPlayEventModel : CtaModel, Parcelable {

    /**
     * Both ids default to 0 when their JSON keys are missing.
     */
    @JsonProperty("liveSportAgpId")
    var inPlaySportId: Long = 0
    @JsonProperty("liveEventId")
    var inPlayEventId: Long = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(inPlaySportId)
        dest.writeLong(inPlayEventId)
    }

    constructor() : super(CtaAction.ACTION_IN_PLAY_EVENT_PAGE)

    private constructor(parcel: Parcel) : super(parcel) {
        // Sport id comes first; swapping these reads would silently exchange the two ids.
        inPlaySportId = parcel.readLong()
        inPlayEventId = parcel.readLong()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CtaInPlayEventModel> = object : Parcelable.Creator<CtaInPlayEventModel> {

            override fun createFromParcel(parcel: Parcel): CtaInPlayEventModel {
                return CtaInPlayEventModel(parcel)
            }

            override fun newArray(size: Int): Array<CtaInPlayEventModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
