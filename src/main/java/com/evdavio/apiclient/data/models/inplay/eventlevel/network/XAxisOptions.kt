/*
 * Holds the horizontal axis's nullable list of grid options, read from the JSON "options" key, as
 * a parcelable value.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class XAxisOptions (
    @JsonProperty("options") val options: List<GridAxisOption>?
): Parcelable {
    /**
     * The output is shortened to an "X" prefix instead of the class name.
     */
    override fun toString(): String = "X(options=$options)"
}
