/*
 * Describes one static page read from JSON that can be passed in an Android Parcel. writeToParcel
 * writes id, title, slug and listOnHomePage in that order, and Creator reads them back in the same
 * order, so the two must change together.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class StaticPageModel(
        @JsonProperty("id") val id: Long,
        @JsonProperty("title") val title: String? = "",
        @JsonProperty("slug") val slug: String? = "",
        @JsonProperty("list_on_home_page") val listOnHomePage: Int = 1
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(slug)
        dest.writeInt(listOnHomePage)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "StaticPageModel(" +
            "id=${id}," +
            " title=${title}," +
            " slug=${slug}," +
            " listOnHomePage=${listOnHomePage})"

    class Creator : Parcelable.Creator<StaticPageModel> {
        override fun createFromParcel(parcel: Parcel): StaticPageModel {
            // The read order must match writeToParcel exactly; a null title or slug comes back as
            // null.
            return StaticPageModel(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<StaticPageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StaticPageModel> = Creator()
    }

}
