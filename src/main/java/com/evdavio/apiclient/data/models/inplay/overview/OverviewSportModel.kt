/*
 * Describes one sport in the in-play overview, which Jackson binds from short JSON keys and
 * Android can carry as a Parcelable. writeToParcel and the parcel constructor must agree field by
 * field: two longs, the description, three ints, three booleans stored as ints, and then the two
 * lists. Any field that is added or reordered on one side has to change on the other side too.
 * Competition and market type items are written and read through their own parcel methods.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.apiclient.data.models.inplay.CompetitionModel
import com.fasterxml.jackson.annotation.JsonProperty

data class OverviewSportModel(
	@JsonProperty("id") val sportId: Long = 0L,
	@JsonProperty("epId") val epSportId: Long = 0L,
	@JsonProperty("desc") val description: String = "",
	@JsonProperty("pos") val position: Int = 0,
	@JsonProperty("ne") val numberOfEventsToShow: Int = 0,
	@JsonProperty("eic") val eventsIncrease: Int = 0,
	@JsonProperty("ve") val isVirtualEsport: Boolean = false,
	@JsonProperty("hasInplayEvents") val hasInplayEvents: Boolean = false,
	@JsonProperty("hasUpcomingEvents") val hasUpcomingEvents: Boolean = false,
	@JsonProperty("comp") val competitions: List<CompetitionModel>? = emptyList(),
	@JsonProperty("marketTypes") val marketTypes: List<MarketTypeModel>? = emptyList()
) : Parcelable {
	// Each list is stored as a presence flag, then its size, then the items without per-item flags
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readLong(),
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		if (parcel.readInt() != 0) {
			// This reads only the size that writeToParcel wrote after the presence flag. The items
			// are then read one after another until all of that size is used up.
			val size = parcel.readInt()
			val list = ArrayList<CompetitionModel>(size)
			repeat(size) { list.add(CompetitionModel.CREATOR.createFromParcel(parcel)) }
			list
		} else {
			// A zero flag gives null here rather than the empty-list default, so null survives the
			// round trip.
			null
		},
		if (parcel.readInt() != 0) {
			val size = parcel.readInt()
			val list = ArrayList<MarketTypeModel>(size)
			repeat(size) { list.add(MarketTypeModel.CREATOR.createFromParcel(parcel)) }
			list
		} else {
			null
		}
	)

	/**
	 * The write order must match the parcel constructor exactly, because Parcel keeps no field
	 * names.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(sportId)
		parcel.writeLong(epSportId)
		parcel.writeString(description)
		parcel.writeInt(position)
		parcel.writeInt(numberOfEventsToShow)
		parcel.writeInt(eventsIncrease)
		// Booleans are written as 1 or 0 and read back as any non-zero value.
		parcel.writeInt(if (isVirtualEsport) 1 else 0)
		parcel.writeInt(if (hasInplayEvents) 1 else 0)
		parcel.writeInt(if (hasUpcomingEvents) 1 else 0)
		// An empty list writes flag 1 and size 0 and comes back as an empty list, while null
		// writes only 0. For example, two competitions write 1, then 2, then two competition
		// payloads.
		if (competitions == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(competitions.size)
			for (competition in competitions) {
				// The same flags value is passed on to each item.
				competition.writeToParcel(parcel, flags)
			}
		}
		if (marketTypes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(marketTypes.size)
			for (marketType in marketTypes) {
				marketType.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OverviewSportModel> {
		override fun createFromParcel(parcel: Parcel): OverviewSportModel {
			return OverviewSportModel(parcel)
		}

		override fun newArray(size: Int): Array<OverviewSportModel?> {
			return arrayOfNulls(size)
		}
	}
}
