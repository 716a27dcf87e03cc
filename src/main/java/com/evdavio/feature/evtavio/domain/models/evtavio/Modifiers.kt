/*
 * Mutable bet modifiers; each field is nullable and may be left unset.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

data class Modifiers(
    var rule4: String?,
    var deadHeat: String?,
    var firstPastThePost: Boolean?
)
