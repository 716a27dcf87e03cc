/*
 * Receives footer content as it arrives: partner logos, sponsor logos, footer links and a title.
 */
package footer4

import footer.model.SponsorLogo
import footer.model.FooterLink
import footer.model.PartnerLogo

interface ContentListener {
    fun onContentList(items: List<PartnerLogo>)

    fun onOffersList(items: List<SponsorLogo>)

    fun onActionList(items: List<FooterLink>)

    fun onTitle(title: String)
}
