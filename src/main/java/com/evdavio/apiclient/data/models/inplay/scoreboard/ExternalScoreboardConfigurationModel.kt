/*
 * Holds the settings for one event's external scoreboard and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together
 * whenever a field is added, removed or reordered. The nullable round is the only field with a
 * variable layout: a presence flag, then the value only when present.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import android.os.Parcel
import android.os.Parcelable

data class ExternalScoreboardConfigurationModel(val eventId: Long = -1L,
                                                var operator: String = "",
                                                val provider: String = "",
                                                val providerEventId: Long = -1,
                                                val providerSport: String = "",
                                                val round: Int? = null,
                                                val sportId: Int = -1,
                                                val theme: String = "") : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExternalScoreboardConfigurationModel> = object : Parcelable.Creator<ExternalScoreboardConfigurationModel> {
            override fun createFromParcel(source: Parcel): ExternalScoreboardConfigurationModel = ExternalScoreboardConfigurationModel(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                    // a 0/1 marker precedes the optional round value
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readInt(),
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<ExternalScoreboardConfigurationModel?> = arrayOfNulls(size)
        }

        const val PROVIDER_IMG: String = "IMG"
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(eventId)
            writeString(operator)
            writeString(provider)
            writeLong(providerEventId)
            writeString(providerSport)
            // For round = 3 this writes 1 then 3; for null it writes only 0, and createFromParcel
            // skips its second read so sportId and theme still line up.
            if (round == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(round)
            }
            writeInt(sportId)
            writeString(theme)
        }
    }
}
