/*
 * Identifies one event path entry by id, with its description and a type string.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class EventPath(
    val id : Long,
    val description: String,
    val type : String
)
