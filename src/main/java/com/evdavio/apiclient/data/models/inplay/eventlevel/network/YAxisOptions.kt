/*
 * Holds the vertical axis's nullable list of grid options, read from the JSON "options" key, as a
 * parcelable value.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class YAxisOptions (
    @JsonProperty("options") val options: List<GridAxisOption>?
): Parcelable {
    /**
     * The output is shortened to a "Y" prefix instead of the class name.
     */
    override fun toString(): String = "Y(options=$options)"
}
