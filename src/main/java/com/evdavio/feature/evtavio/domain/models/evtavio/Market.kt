/*
 * Immutable market record: numeric id, description text and three boolean flags.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class Market(
    val id: Long,
    val description: String,
    val boosted: Boolean,
    val braraTroType: Boolean,
    val pellaDexType: Boolean
)
