/*
 * Holds six optional strings, one per JSON key. Each defaults to null, so a key missing from the
 * JSON leaves its property null when Jackson builds the object.
 */
package com.evdavio.apiclient.data.models.evtavio.scoreboard

import com.fasterxml.jackson.annotation.JsonProperty

data class Addresses(
    @JsonProperty("comment")
    val comment: String? = null,
    @JsonProperty("essentialScoreboard")
    val essentialScoreboard: String? = null,
    @JsonProperty("essentialScoreboardCallback")
    val essentialScoreboardCallback: String? = null,
    @JsonProperty("stats")
    val stats: String? = null,
    @JsonProperty("timeline")
    val timeline: String? = null,
    @JsonProperty("overviewComment")
    val overviewComment: String? = null,
)
