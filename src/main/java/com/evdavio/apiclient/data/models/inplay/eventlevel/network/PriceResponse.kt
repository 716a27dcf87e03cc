/*
 * Models a price response for one event with its components, optional description, suspension flag
 * and optional request, and makes it Parcelable. writeToParcel emits the component count, then
 * each component inline, the description, the eventId as a long, the flagged suspended value and a
 * flagged request. The Parcel constructor reads the same sequence through named arguments, so
 * reordering either side corrupts every later field.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When Jackson serializes this class, properties whose value is null are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PriceResponse(
    @JsonProperty("components") val components: List<PriceResponseComponent>,
    @JsonProperty("description") val description: String?,
    @JsonProperty("eventId") val eventId: Long,
    @JsonProperty("suspended") val suspended: Boolean?,
    @JsonProperty("request") val request: PriceResponseRequest? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        components = parcel.readInt().let { count ->
            ArrayList<PriceResponseComponent>(count).apply {
                repeat(count) { add(PriceResponseComponent.CREATOR.createFromParcel(parcel)) }
            }
        },
        description = parcel.readString(),
        eventId = parcel.readLong(),
        suspended = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        request = if (parcel.readInt() != 0) PriceResponseRequest.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(components.size)
        components.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(description)
        parcel.writeLong(eventId)
        // Presence flag followed by the value
        if (suspended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (suspended) 1 else 0)
        }
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceResponse> {
        override fun createFromParcel(parcel: Parcel): PriceResponse {
            return PriceResponse(parcel)
        }

        override fun newArray(size: Int): Array<PriceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
