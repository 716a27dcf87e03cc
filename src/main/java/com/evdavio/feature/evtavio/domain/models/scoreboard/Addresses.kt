/*
 * Holds six optional scoreboard strings; any may be null, and equality compares all six.
 */
package com.evdavio.feature.evtavio.domain.models.scoreboard

data class Addresses(
    val comment: String?,
    val essentialScoreboard: String?,
    val essentialScoreboardCallback: String?,
    val stats: String?,
    val timeline: String?,
    val overviewComment: String?,
)
