/*
 * Holds the lucky-dip widget payload: its type, header, list of outcomes, and whether to show
 * event descriptions.
 */
package com.evdavio.apiclient.data.models.widget

import com.fasterxml.jackson.annotation.JsonProperty

data class SyreVikWidgetModel(

    @JsonProperty("type")
    val type: String,

    @JsonProperty("luckyDips")
    val luckyDips: List<SyreVikOutcome>,

    @JsonProperty("header")
    val header: SyreVikHeader,

    @JsonProperty("showEventDescription")
    val showEventDescription: Boolean

) {

    /**
     * Combines the four property hashes in declaration order, multiplying the running result by 31
     * before adding each one.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + luckyDips.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + showEventDescription.hashCode()
        return result
    }

}
