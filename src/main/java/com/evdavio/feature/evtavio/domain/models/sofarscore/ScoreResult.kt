/*
 * Lists the three values that the scoreResult field of SoFarScore can hold.
 */
package com.evdavio.feature.evtavio.domain.models.sofarscore

enum class ScoreResult {
    WIN,
    LOSE,
    PENDING,
}
