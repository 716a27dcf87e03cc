/*
 * Holds a football timeline that Jackson builds through FootballTimelineJsonDeserializer: a map
 * from Long keys to lists of TimelineItemModel, starting empty.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline

import com.evdavio.apiclient.data.util.helpers.deserializers.FootballTimelineJsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = FootballTimelineJsonDeserializer::class)
class FootballTimelineModel(
    var teamsTimeline: Map<Long, List<TimelineItemModel>> = HashMap()
) : ITimelineModel {

    /**
     * A computed getter, so the value is always 100.
     */
    override val sportId: Long
        get() = 100
}
