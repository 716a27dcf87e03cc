/*
 * Jackson-mapped virtual sports listing: IDs, slug and title for the current sport and event, the
 * sports list, simple events and one detailed event.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.streaming.LiveStreamDetailsModel
import com.fasterxml.jackson.annotation.JsonProperty

data class VirtualSportsListModel(
    @JsonProperty("sport_id") val sportId: Long = 0,
    @JsonProperty("sport_slug") val sportSlug: String?,
    @JsonProperty("event_id") val eventId: Long = 0,
    @JsonProperty("title") val title: String?,
    @JsonProperty("sports") val sports: List<VirtualSportsItemModel>,
    @JsonProperty("events") val events: List<VirtualSportsSimpleEventModel>,
    @JsonProperty("event") val event: VirtualSportsEventModel
) {
    /**
     * Declared in the class body, so it is excluded from the data class equals, hashCode, copy and
     * toString, and starts null.
     */
    var streamModel: LiveStreamDetailsModel? = null
}
