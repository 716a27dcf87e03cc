package com.evdavio.feature.obrevo.ui.viewmodels

import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard

// A card opens only when it stands in the loaded list.
fun PortalViewModel.onItemClick(card: SaferGamblingCard) {
    PortalViewModel.findCtaByCard(card, portalCardsMutable.value)?.also { navigator.processCta(it) }
}

// The footer's link leads to contact us.
fun PortalViewModel.onFooterClick() {
    navigator.processCta(ContactUsCta.LaunchContactUs())
}
