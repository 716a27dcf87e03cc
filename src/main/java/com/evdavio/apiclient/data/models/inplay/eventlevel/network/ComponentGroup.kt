/*
 * Groups a list of Component entries under an id and a description, mapped from JSON and carried
 * as a Parcelable. The parcel holds the id, then the description, then a count, then each
 * Component written by its own writeToParcel. createFromParcel reads these back in the same order
 * and rebuilds each entry through Component.CREATOR.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class ComponentGroup(
    @JsonProperty("id") val id: Int = -1,
    @JsonProperty("description") var description: String,
    @JsonProperty("components") var components: List<Component> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        with(parcel) {
            writeInt(id)
            writeString(description)
            // The count written first tells the reader how many Component records follow; an empty
            // list writes 0 and comes back as an empty list.
            writeInt(components.size)
            for (component in components) {
                component.writeToParcel(this, i)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ComponentGroup> = object : Parcelable.Creator<ComponentGroup> {

            override fun createFromParcel(parcel: Parcel): ComponentGroup {
                return ComponentGroup(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt().let { size ->
                        ArrayList<Component>(size).apply {
                            repeat(size) {
                                add(Component.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ComponentGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
