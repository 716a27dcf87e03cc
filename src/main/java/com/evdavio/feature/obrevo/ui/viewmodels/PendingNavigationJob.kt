package com.evdavio.feature.obrevo.ui.viewmodels

import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

// Posts the CTA of the requested card once that card is present in the loaded list.
suspend fun PortalViewModel.runPendingNavigationJob() {
    // combine waits for a first requested string, then re-runs on every list change, so a card
    // that loads later still resolves; distinctUntilChanged stops reposting an identical CTA.
    pendingNavigation
        .map { SaferGamblingCard.findByNameOrCta(it) }
        .combine(portalCardsMutable) { card, currentList -> card to currentList }
        .mapNotNull { (card, list) -> PortalViewModel.findCtaByCard(card, list) }
        .distinctUntilChanged()
        .collectLatest(navigator::processCta)
}
