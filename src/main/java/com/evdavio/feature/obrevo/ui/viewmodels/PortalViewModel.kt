/*
 * Holds the portal card list and a stream of requested strings. On creation it starts two
 * coroutines in viewModelScope: one loads the cards, and the other waits until a requested card is
 * in the list, then processes its CTA. portalCards and portalCardsMutable are the same object, so
 * writes through either reach the navigation job.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.limits3.PortalCardUseCase
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.obrevo.ui.views.data.PortalCardItem
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import toast.FeedbackNotifier

class PortalViewModel @Inject constructor(
    val getPortalCards: PortalCardUseCase,
    val navigator: CtaProcessorRegistry,
    val customNotification: FeedbackNotifier,
) : ViewModel() {
    /**
     * It has no replay, so a string emitted while nothing is collecting is dropped.
     */
    val pendingNavigation: MutableSharedFlow<String> = MutableSharedFlow()
    val portalCardsMutable =
        MutableStateFlow<List<PortalCardItem>>(value = emptyList())
    val portalCards: MutableStateFlow<List<PortalCardItem>> =
        portalCardsMutable

    init {
        viewModelScope.launch { loadPortalCards() }
        viewModelScope.launch { runPendingNavigationJob() }
    }

    companion object {
        fun findCtaByCard(
            card: SaferGamblingCard,
            list: List<PortalCardItem>
        ): SaferGamblingCta.ObreVoCard? {
            // Only the first item with that card is used. A null result means the card is not
            // loaded, and the navigation job's mapNotNull skips it.
            val portalCard = list.firstOrNull { it.card == card }
            return portalCard?.let {
                SaferGamblingCta.ObreVoCard(
                    card = it.card,
                    title = it.title,
                    isLoginRequired = it.loginRequired
                )
            }
        }
    }
}
