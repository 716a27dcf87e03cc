/*
 * Reads limit labels from the response's translations map, using an empty string for any missing
 * key, and fills the pending-amount template with a given amount.
 */
package com.evdavio.feature.obbevik.domain.mapper

import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikResponse

internal class CurrentLimitDescriptionMapper(
    response: StakeObbeVikResponse.Content
) {

    val currencyTextLimit = response.translations["modal.limit_set"] ?: ""

    val currencyTextNoLimit = response.translations["periods.no_limit"] ?: ""

    val currencyTextCurrentAmount = response.translations["modal.current_amount"] ?: ""

    private val currencyTextPendingAmount = response.translations["modal.pending_amount"] ?: ""

    /**
     * A null amount gives an empty string; otherwise every "%{amount}" is replaced, so "X
     * %{amount}" with "5" yields "X 5".
     */
    fun pendingCurrentLimitText(amount: String?): String {
        return amount?.let {
            currencyTextPendingAmount.replace("%{amount}", it)
        }.orEmpty()
    }

    private companion object
}
