/*
 * Models one in-play competition with its events, filled from JSON and passed through a Parcel.
 * writeToParcel writes id, description, position and then the flagged event list. The Parcel
 * constructor reads them back in the same order through readEvents, so any field change must be
 * made in both places.
 */
package com.evdavio.apiclient.data.models.inplay

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CompetitionModel(
    @JsonProperty("id")
    var competitionId: Long = 0L,
    @JsonProperty("desc")
    var description: String? = "",
    @JsonProperty("pos")
    val position: Int = 0,
    @JsonProperty("events")
    private var eventList: List<OverviewEventModel>? = emptyList()
) : Parcelable {
    /**
     * Callers get an empty list when JSON sent "events": null.
     */
    val events: List<OverviewEventModel>
        get() = eventList ?: emptyList()

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        readEvents(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(competitionId)
        parcel.writeString(description)
        parcel.writeInt(position)
        // A 0/1 presence flag precedes the list size and items
        val events = eventList
        // Null writes only a 0, but an empty list writes 1 and then 0. The reader can therefore
        // restore null and empty exactly.
        if (events == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(events.size)
            for (event in events) {
                event.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionModel> {
        override fun createFromParcel(parcel: Parcel): CompetitionModel {
            return CompetitionModel(parcel)
        }

        override fun newArray(size: Int): Array<CompetitionModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Mirrors writeToParcel. For a flag of 1 and a size of 2, it reads two events in sequence.
         * For a flag of 0, it returns null without reading a size.
         */
        private fun readEvents(parcel: Parcel): List<OverviewEventModel>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<OverviewEventModel>(size)
            var i = 0
            while (i != size) {
                // Each event was written by its own writeToParcel with no header, so each call
                // here reads exactly one event.
                list.add(parcelableCreator<OverviewEventModel>().createFromParcel(parcel))
                i++
            }
            return list
        }
    }

    override fun toString(): String {
        return "CompetitionModel(competitionId=$competitionId, description=$description, position=$position, events=$eventList)"
    }


}
