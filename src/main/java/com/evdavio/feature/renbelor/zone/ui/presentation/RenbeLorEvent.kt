/*
 * Models the user actions the RenbeLor screen sends to RenbeLorViewModel.onEvent. They come in
 * four groups: tab picks, content clicks, a log-in tap and sheet dismissal. The view model
 * branches on these sealed groups exhaustively, so adding a case forces a new branch there.
 */
package com.evdavio.feature.renbelor.zone.ui.presentation

import com.evdavio.feature.banners.domain.models.BannerItem

sealed interface RenbeLorEvent {
    sealed interface TabEvent : RenbeLorEvent {
        object TorsaVikTab : TabEvent
        object FinalPrizeTab : TabEvent
        object MyCodesTab : TabEvent
    }

    sealed interface ContentEvent : RenbeLorEvent {
        object RetryClick : ContentEvent
        object NavigateClick : ContentEvent
        object TermsClick : ContentEvent
        object AddCodesClick : ContentEvent
        object LearnMoreClick : ContentEvent
        object MyCodesClick : ContentEvent
        /**
         * Carries the tapped banner so that its cta can be processed; a banner whose cta is null
         * does nothing.
         */
        data class Banner(val bannerItem: BannerItem) : ContentEvent
    }

    /** The codes list's log-in button (shown while signed out). */
    object LogIn : RenbeLorEvent

    sealed interface SheetEvent : RenbeLorEvent {
        object SheetDismissed : SheetEvent
    }
}
