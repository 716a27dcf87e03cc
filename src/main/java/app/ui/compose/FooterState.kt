/*
 * Immutable footer UI snapshot; the defaults describe an empty footer still loading, so the
 * placeholder shows first.
 */
package app.ui.compose

import footer.model.FooterLink
import footer.model.PartnerLogo
import footer.model.SponsorLogo

data class FooterState(
    val regulatoryText: String = "",
    val footerLinks: List<FooterLink> = emptyList(),
    val sponsors: List<SponsorLogo> = emptyList(),
    val partners: List<PartnerLogo> = emptyList(),
    val isLoading: Boolean = true
)
