/*
 * Holds one component of a price response, with a title, a type and an optional container, filled
 * by Jackson from the "container", "title" and "type" JSON keys and passed between Android
 * components as a Parcelable. writeToParcel writes a presence flag, the container, then title and
 * type. CREATOR reads them back in exactly that order, so the two must change together.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class PriceResponseComponent(
    @param:JsonProperty("container")
    val container: Container? = null,
    @param:JsonProperty("title")
    val title: String,
    @param:JsonProperty("type")
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the container is present
        val container = container
        if (container == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            container.writeToParcel(parcel, flags)
        }
        // title and type are non-null, so the readString()!! calls in createFromParcel fail only
        // if this layout and the reading order drift apart.
        parcel.writeString(title)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceResponseComponent> {
            override fun createFromParcel(parcel: Parcel): PriceResponseComponent {
                return PriceResponseComponent(
                    if (parcel.readInt() == 0) null else Container.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PriceResponseComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
