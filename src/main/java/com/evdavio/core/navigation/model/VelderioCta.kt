/*
 * Groups sports navigation targets as a sealed CallToAction hierarchy of parcelable variants: a
 * meeting, an event with its coupon group, a sport with a tab, and a payload-free singleton. Each
 * data class writes its numeric ids in constructor order, and its CREATOR reads them back
 * positionally in that same order. Reordering one side without the other would silently swap ids.
 * The singleton writes one marker int, which its creator consumes before returning the shared
 * object.
 */
package com.evdavio.core.navigation.model

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.CallToAction

sealed class VelderioCta : CallToAction() {

    data class NavigateToSportsMeeting(val sportId: Long, val meetingId: Long) : VelderioCta(), Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NavigateToSportsMeeting> {
                // Positional reads depend on write order: the first long becomes sportId and the
                // second becomes meetingId.
                override fun createFromParcel(parcel: Parcel) = NavigateToSportsMeeting(parcel.readLong(), parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<NavigateToSportsMeeting?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(sportId)
            dest.writeLong(meetingId)
        }
    }

    data class NavigateToSportsEvent(
        val sportId: Long,
        val meetingId: Long,
        val eventId: Long,
        val couponGroupId: Long
    ) : VelderioCta(), Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NavigateToSportsEvent> {
                // Four longs are read positionally as sportId, meetingId, eventId and
                // couponGroupId, matching writeToParcel.
                override fun createFromParcel(parcel: Parcel) = NavigateToSportsEvent(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong())
                override fun newArray(size: Int) = arrayOfNulls<NavigateToSportsEvent?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(sportId)
            dest.writeLong(meetingId)
            dest.writeLong(eventId)
            dest.writeLong(couponGroupId)
        }
    }

    /**
     * @param sportId Id of Sport
     * @param tabIndex Index of Tab
     */
    data class NavigateToSports(val sportId: Long = 0, val tabIndex: Int = 0) : VelderioCta(), Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NavigateToSports> {
                // sportId is a long and tabIndex is an int, so the reads use readLong and then
                // readInt; mismatched widths would misalign every value after them.
                override fun createFromParcel(parcel: Parcel) = NavigateToSports(parcel.readLong(), parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<NavigateToSports?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(sportId)
            dest.writeInt(tabIndex)
        }
    }

    /**
     * Holds no fields, so parcelling it needs only the marker int written below.
     */
    object NavigateToZallaBex : VelderioCta(), Parcelable {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigateToZallaBex?> {
            // Consume the marker written by writeToParcel and hand back the singleton
            override fun createFromParcel(parcel: Parcel) = NavigateToZallaBex.apply { parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<NavigateToZallaBex?>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the marker that createFromParcel reads and discards before returning the
            // singleton.
            dest.writeInt(1)
        }
    }
}
