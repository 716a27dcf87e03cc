/*
 * Carries four Long ids, filled either by Jackson through the public no-argument constructor or
 * rebuilt from a Parcel through CREATOR. Parceling first lets CtaModel write its own fields, then
 * writes the four ids in a fixed order that the private Parcel constructor reads back in the same
 * order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaSportEventModel : CtaModel, Parcelable {

    @JsonProperty("sportId")
    var sportId: Long = 0

    @JsonProperty("meetingId")
    var meetingId: Long = 0

    @JsonProperty("eventId")
    var eventId: Long = 0

    /**
     * The JSON key sportCouponGroupId is mapped onto the differently named couponGroupId.
     */
    @JsonProperty("sportCouponGroupId")
    var couponGroupId: Long = 0

    /**
     * Ids left out of the JSON keep their default of 0.
     */
    constructor() : super("SPORTEVENT")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in the Parcel constructor exactly, so a new field has
     * to be appended in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(sportId)
        dest.writeLong(meetingId)
        dest.writeLong(eventId)
        dest.writeLong(couponGroupId)
    }

    private constructor(parcel: Parcel) : super(parcel) {
        sportId = parcel.readLong()
        meetingId = parcel.readLong()
        eventId = parcel.readLong()
        couponGroupId = parcel.readLong()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaSportEventModel> = object : Parcelable.Creator<CtaSportEventModel> {
            override fun createFromParcel(parcel: Parcel): CtaSportEventModel {
                return CtaSportEventModel(parcel)
            }

            override fun newArray(size: Int): Array<CtaSportEventModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
