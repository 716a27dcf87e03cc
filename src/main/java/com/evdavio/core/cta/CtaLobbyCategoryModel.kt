/*
 * Call-to-action model for a lobby category, holding a category, a lobby type and a lobby tag from
 * JSON. The Parcel order is base fields, category, type, then tag, and the private constructor
 * reads them back in the same order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CtaLobbyCategoryModel : CtaModel, Parcelable {

    /**
     * Uses the same casinoCategory key as CtaCasinoCategoryModel; the lobby type comes from the
     * lobbySlug key.
     */
    @JsonProperty("casinoCategory")
    var category: String = ""

    @JsonProperty("lobbySlug")
    var lobbyType: String? = null

    @JsonProperty("lobbyTag")
    var lobbyTag: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(category)
        dest.writeString(lobbyType)
        dest.writeString(lobbyTag)
    }

    constructor() : super(CtaAction.ACTION_LOBBY_CATEGORY)

    private constructor(parcel: Parcel) : super(parcel) {
        // Category and tag map a null read to empty, while lobbyType keeps null.
        category = parcel.readString() ?: ""
        lobbyType = parcel.readString()
        lobbyTag = parcel.readString() ?: ""
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CtaLobbyCategoryModel> = object : Parcelable.Creator<CtaLobbyCategoryModel> {

            override fun createFromParcel(parcel: Parcel): CtaLobbyCategoryModel {
                return CtaLobbyCategoryModel(parcel)
            }
            override fun newArray(size: Int): Array<CtaLobbyCategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
