/*
 * Builds the RenbeLor zone screen state from three sources: a zone fetch that restarts on retry,
 * banners refetched for whichever tab is selected, and local counters for how many codes to show
 * and a flag set by tab changes. The view model merges these into one eagerly started state flow,
 * which starts as Loading. onEvent turns screen actions into changes to that local state or into
 * navigation ctas. Those ctas are built from slugs read from the latest Loaded state, or from
 * fallbacks when there is none.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import banners.BannersUseCase

import app.calritro.CodesState

import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.banners.domain.models.BannerItem
import com.evdavio.feature.banners.domain.models.BannersScreenModel
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent.ContentEvent
import com.evdavio.feature.renbelor.zone.ui.presentation.RenbeLorEvent.TabEvent

import cta.CtaProcessorRegistry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import app.cta3.AccountCta

import app.banner.state.BannerModel
import app.banner.state.CompetitionType
import app.banner.state.PromotionState
import app.banner.state.Tab as Tab2
import app.banner.state.ZoneStatus
import app.banner.state.withSelected

import app.renbelor.JalvedorRenbeLorPrizeType as RenbeLorCallbacks

import app.renbelor.zone.FetchZoneUseCase

class RenbeLorViewModel(
    competitionType: CompetitionType,
    landingTab: RenbeLorCallbacks,
    fetchZoneUseCase: FetchZoneUseCase,
    private val bannersUseCase: BannersUseCase,
    private val ctaNavigator: CtaProcessorRegistry,
) : ViewModel() {

    /**
     * Retry trigger. The extra buffer slot lets the non-suspending tryEmit in onEvent succeed;
     * each emitted value starts a new zone fetch.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /**
     * Number of codes shown. It grows by 5 per AddCodesClick and returns to 5 whenever the zone
     * reloads. With 12 codes it starts at 5 (5 shown, see-more visible), and after two clicks it
     * is 15 (all 12 shown, see-more hidden).
     */
    private val quantity = MutableStateFlow(5)
    val tab = MutableStateFlow(landingTab)
    private val sheetOpen = MutableStateFlow(false)

    /**
     * onStart emits once so the first fetch runs on collection without a retry. flatMapLatest
     * cancels an unfinished fetch when a retry arrives.
     */
    private val zone: Flow<PromotionState> = events
        .onStart { emit(Any()) }
        .flatMapLatest { fetchZoneUseCase(competitionType) }
        .onEach { if (it is PromotionState.Loading) quantity.value = 5 }

    /**
     * Refetches banners whenever the tab changes. A banners result that is not Loaded becomes an
     * empty list, so the screen shows no banners rather than an error.
     */
    private val banners: StateFlow<List<BannerItem>> = tab.flatMapLatest { active ->
        bannersUseCase(competitionType.bannerKey(active))
            .map { (it as? BannersScreenModel.Loaded)?.bannerItems ?: emptyList() }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The five-flow combine hands values over as an array, so each one is cast by its position:
     * zone, banners, tab, quantity, sheetOpen. Reordering the arguments breaks the casts.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<PromotionState> = combine(zone, banners, tab, quantity, sheetOpen) { flows ->
        val current = flows[0] as PromotionState
        // Loading and other non-Loaded zone states pass through untouched; the other flows only
        // shape a Loaded state.
        if (current !is PromotionState.Loaded) return@combine current
        val bannerItems = flows[1] as List<BannerItem>
        val selectedTab = flows[2] as RenbeLorCallbacks
        val shownQuantity = flows[3] as Int
        val scrollToTop = flows[4] as Boolean
        // While the zone is OPEN or INPLAY, the user's chosen tab is marked selected. In any other
        // status the MyCodes tab is marked, whatever the chosen tab is.
        val tabs = current.bannerModel.tabs.map { t ->
            t.withSelected(
                if (current.status == ZoneStatus.OPEN || current.status == ZoneStatus.INPLAY) t.mapTabType() == selectedTab
                else t.mapTabType() == RenbeLorCallbacks.MyCodes
            )
        }
        // Trims a code list to shownQuantity and sets see-more only when codes were cut off; other
        // list states are kept as they are.
        val myCodes = current.myCodesModel.let { codes ->
            val list = codes.listModel
            if (list is CodesState.CodeList) {
                codes.copy(
                    listModel = list.copy(
                        codes = list.codes.take(shownQuantity),
                        seeMoreVisible = list.codes.size > shownQuantity,
                    )
                )
            } else {
                codes
            }
        }
        // The banners in the zone's own model are replaced by the ones fetched for the current
        // tab.
        current.copy(bannerModel = BannerModel(tabs = tabs, banners = bannerItems), myCodesModel = myCodes, scrollToTop = scrollToTop)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PromotionState.Loading)

    private fun Tab2.mapTabType() = when (this) {
        is Tab2.TorsaVik -> RenbeLorCallbacks.TorsaVik
        is Tab2.FinalPrize -> RenbeLorCallbacks.FinalPrize
        is Tab2.MyCodes -> RenbeLorCallbacks.MyCodes
    }

    /**
     * Banner position key for the competition type and the selected tab.
     */
    private fun CompetitionType.bannerKey(tab: RenbeLorCallbacks): String = when (this) {
        // Each key is the competition prefix followed by the tab; for example, Raffle with
        // FinalPrize gives "RaffleFinalPrize".
        CompetitionType.Standard -> when (tab) {
            RenbeLorCallbacks.TorsaVik -> "CtcTorsaVik"
            RenbeLorCallbacks.FinalPrize -> "CtcFinalPrize"
            RenbeLorCallbacks.MyCodes -> "CtcMyCodes"
        }
        CompetitionType.Raffle -> when (tab) {
            RenbeLorCallbacks.TorsaVik -> "RaffleTorsaVik"
            RenbeLorCallbacks.FinalPrize -> "RaffleFinalPrize"
            RenbeLorCallbacks.MyCodes -> "RaffleMyCodes"
        }
    }

    /**
     * Routes each event. RetryClick restarts the zone fetch. MyCodesClick goes through
     * onTabSelected, so it also sets the sheet flag like a real tab tap.
     */
    fun onEvent(event: RenbeLorEvent) {
        when (event) {
            is RenbeLorEvent.TabEvent -> onTabSelected(event)
            is RenbeLorEvent.ContentEvent -> when (event) {
                is ContentEvent.RetryClick -> events.tryEmit(Any())
                is ContentEvent.NavigateClick -> ctaNavigator.processCta(AccountCta.JalveDorRemovedNotice(null))
                is ContentEvent.TermsClick -> {
                    // Reads the slug from the latest state. Before a Loaded state, or when it has
                    // no terms, the fallback slug is opened.
                    val slug = (state.value as? PromotionState.Loaded)?.termsAndConditions?.slug ?: TERMS_SLUG_FALLBACK
                    ctaNavigator.processCta(StaticPagesDetailCta(slug))
                }
                is ContentEvent.AddCodesClick -> quantity.value += 5
                is ContentEvent.Banner -> event.bannerItem.cta?.let { ctaNavigator.processCta(it) }
                is ContentEvent.LearnMoreClick -> {
                    val slug = (state.value as? PromotionState.Loaded)?.learnMoreSlug ?: LEARN_MORE_SLUG_FALLBACK
                    ctaNavigator.processCta(StaticPagesDetailCta(slug))
                }
                is ContentEvent.MyCodesClick -> onTabSelected(RenbeLorEvent.TabEvent.MyCodesTab)
            }
            is RenbeLorEvent.SheetEvent -> sheetOpen.value = false
            is RenbeLorEvent.LogIn -> ctaNavigator.processCta(CashierCta.SignInCta())
        }
    }

    /**
     * The new tab value drives both the banner refetch and the tab selection in state.
     */
    private fun onTabSelected(event: RenbeLorEvent.TabEvent) {
        tab.value = when (event) {
            TabEvent.TorsaVikTab -> RenbeLorCallbacks.TorsaVik
            TabEvent.FinalPrizeTab -> RenbeLorCallbacks.FinalPrize
            TabEvent.MyCodesTab -> RenbeLorCallbacks.MyCodes
        }
        // Set true on every tab change and cleared only by SheetDismissed; state exposes this
        // value as scrollToTop.
        sheetOpen.value = true
    }

    /**
     * Creates the view model with a competition type and landing tab that are only known at
     * runtime.
     */
    interface ViewModelFactory {
        fun create(competitionType: CompetitionType, landingTab: RenbeLorCallbacks): RenbeLorViewModel
    }

    private companion object {
        /**
         * Used when no Loaded state exists or it carries no slug.
         */
        const val TERMS_SLUG_FALLBACK = "ctc-terms-and-conditions"
        const val LEARN_MORE_SLUG_FALLBACK = "ctc-learn-more"
    }
}
