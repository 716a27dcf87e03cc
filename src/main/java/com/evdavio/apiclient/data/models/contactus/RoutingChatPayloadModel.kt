/*
 * Holds the chat routing payload read from the JSON keys logged_out_routing and cs_levels, and
 * carries it through a Parcel. writeToParcel writes the route list and then the nested
 * CSLevelModel in place, and the Parcel constructor reads them back in that same order, so the two
 * must change together.
 */
package com.evdavio.apiclient.data.models.contactus

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class RoutingChatPayloadModel(
    @JsonProperty("logged_out_routing")
    val loggedOutRoutes: List<String>? = null,
    @JsonProperty("cs_levels")
    val csLevels: CSLevelModel = CSLevelModel()
) : Parcelable {
    /**
     * createStringArrayList gives null when a null list was written, which is why loggedOutRoutes
     * stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        CSLevelModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(loggedOutRoutes)
        csLevels.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoutingChatPayloadModel> {
        override fun createFromParcel(parcel: Parcel): RoutingChatPayloadModel {
            return RoutingChatPayloadModel(parcel)
        }

        override fun newArray(size: Int): Array<RoutingChatPayloadModel?> {
            return arrayOfNulls(size)
        }
    }
}
