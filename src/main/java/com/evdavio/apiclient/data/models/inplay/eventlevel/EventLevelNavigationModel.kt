/*
 * Carries a navigation entry read from JSON, and passes it between Android components as a
 * Parcelable.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class EventLevelNavigationModel (
	@JsonProperty("id")
	var sportId: Long = 0,
	@JsonProperty("event_path_id")
	var eventPathId: Long = 0,
	@JsonProperty("description")
	var description: String = "",
	@JsonProperty("path")
	var path: String? = null,
) : Parcelable {

	override fun describeContents() = 0

	/**
	 * Fields are written as long, long, string, string; createFromParcel must read them in this
	 * exact order, or the values shift.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			writeLong(sportId)
			writeLong(eventPathId)
			writeString(description)
			writeString(path)
		}
	}

	class Creator : Parcelable.Creator<EventLevelNavigationModel> {
		/**
		 * description is always written from a non-null String, so the !! holds for parcels made
		 * by writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel) = EventLevelNavigationModel (
			sportId = parcel.readLong(),
			eventPathId = parcel.readLong(),
			description = parcel.readString()!!,
			path = parcel.readString()
		)
		override fun newArray(size: Int) = arrayOfNulls<EventLevelNavigationModel>(size)
	}
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EventLevelNavigationModel> = Creator()
	}
}
