/*
 * Click events that footer composables send to FooterViewModel.onEvent.
 */
package app.ui.compose

import footer.model.FooterLink

sealed interface FooterEvent {

    data class OnLogoClicked(val url: String) : FooterEvent

    data class OnFooterLinkClikedEvent(val footerLink: FooterLink) : FooterEvent
}
