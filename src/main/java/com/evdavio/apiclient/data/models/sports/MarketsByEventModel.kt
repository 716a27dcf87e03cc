/*
 * Maps Long event keys to their markets and scoreboard; Jackson builds it through
 * MarketsByEventModelDeserializer instead of default property binding.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.util.helpers.deserializers.MarketsByEventModelDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = MarketsByEventModelDeserializer::class)
class MarketsByEventModel (
        val marketsByEvent: Map<Long, MarketsScoreboards>
)
