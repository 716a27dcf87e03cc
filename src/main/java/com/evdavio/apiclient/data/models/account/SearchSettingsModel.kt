/*
 * Search settings that Jackson can read from JSON and that can be passed between Android
 * components as a Parcelable.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The field order of writeToParcel and createFromParcel must match if more fields are added.
 */
data class SearchSettingsModel(
    @JsonProperty("searchTypes")
    var searchTypes: List<String>? = emptyList()
) : Parcelable {

    override fun toString(): String {
        return "SearchSettingsModel(searchTypes=$searchTypes)"
    }


    /**
     * A null searchTypes is written as a null list and read back as null by createStringArrayList.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(searchTypes)
    }

    /**
     * Zero means no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through this companion, named CREATOR, to rebuild instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<SearchSettingsModel> {
        override fun createFromParcel(parcel: Parcel): SearchSettingsModel {
            return SearchSettingsModel(parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SearchSettingsModel?> {
            return arrayOfNulls(size)
        }
    }
}
