/*
 * PellaDexEvent carrying an outcome creation result with its sport id, previous price display text
 * and two flags.
 */
package app.pelladex

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.OutcomeCreationResult

data class PellaDexOutcomeCreationSuccessful(val result: OutcomeCreationResult, val sportId: Long, val oldPriceDisplayValue: String, val isInPlay: Boolean?, val isBuildMultiple: Boolean): PellaDexEvent()
