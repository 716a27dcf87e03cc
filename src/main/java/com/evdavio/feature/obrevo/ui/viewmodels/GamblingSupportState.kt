/*
 * Starts as loading with no error and no cards; the view model clears loading once the card
 * request ends.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCard

data class GamblingSupportState(
    val isLoading: Boolean = true,
    val error: Boolean = false,
    val portalSupportCards: List<PortalSupportCard> = emptyList()
)
