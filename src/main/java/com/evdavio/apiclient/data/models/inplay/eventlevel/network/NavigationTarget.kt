/*
 * Describes a navigation destination as an action string plus optional sport, meeting, event and
 * coupon-group ids. Jackson maps it from JSON, and it travels between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must keep the same field order and
 * null-flag encoding.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class NavigationTarget
(
    @JsonProperty("action")
    val action: String? = null,
    @JsonProperty("sportId")
    val sportId: Long? = null,
    @JsonProperty("meetingId")
    val meetingId: Long? = null,
    @JsonProperty("eventId")
    val eventId: Long? = null,
    @JsonProperty("sportCouponGroupId")
    val sportCouponGroupId: Long? = null
): Parcelable {
    // Reads fields in the order writeToParcel wrote them. Each id is preceded by an int flag,
    // where 0 means null and any other value means a long follows.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // A null id writes only the 0 flag, so the reader skips the long. For example, eventId 42
        // is written as 1 followed by 42.
        if (sportId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sportId)
        }
        if (meetingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(meetingId)
        }
        if (eventId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(eventId)
        }
        if (sportCouponGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sportCouponGroupId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationTarget> {
        override fun createFromParcel(parcel: Parcel): NavigationTarget {
            return NavigationTarget(parcel)
        }

        override fun newArray(size: Int): Array<NavigationTarget?> {
            return arrayOfNulls(size)
        }
    }
}
