/*
 * Carries race identifiers, an optional form overview and a list of favourites across Android
 * components as a Parcelable. Nested models are written inline by their own writeToParcel and read
 * back by their own CREATOR, so no class names go into the parcel. The reads in createFromParcel
 * must therefore mirror the writes exactly in order.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable

class RaceOverviewDataModel(
        val sportId: Long = 0,
        val meetingId: Long = 0,
        val eventId: Long = 0,
        val timeform: RaceOverviewModel? = null,
        val favorites: List<HorseRaceFavoriteModel> = emptyList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(sportId)
        dest.writeLong(meetingId)
        dest.writeLong(eventId)

        // A 0/1 presence flag comes before the nullable overview so the reader knows whether any
        // overview fields follow.
        if (timeform == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timeform.writeToParcel(dest, flags)
        }

        // Writes a length prefix; for example, two favourites write 2 and then each favourite's
        // fields back to back.
        dest.writeInt(favorites.size)
        for (favorite in favorites) {
            favorite.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<RaceOverviewDataModel> {
            override fun createFromParcel(parcel: Parcel): RaceOverviewDataModel {
                val sportId = parcel.readLong()
                val meetingId = parcel.readLong()
                val eventId = parcel.readLong()
                // Consumes the presence flag first. A non-zero flag hands the parcel to
                // RaceOverviewModel's creator, which reads the fields timeform.writeToParcel
                // wrote.
                val timeform = if (parcel.readInt() == 0) null else RaceOverviewModel.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val favorites = ArrayList<HorseRaceFavoriteModel>(size)
                for (i in 0 until size) {
                    favorites.add(HorseRaceFavoriteModel.CREATOR.createFromParcel(parcel))
                }
                return RaceOverviewDataModel(sportId, meetingId, eventId, timeform, favorites)
            }

            override fun newArray(size: Int): Array<RaceOverviewDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
