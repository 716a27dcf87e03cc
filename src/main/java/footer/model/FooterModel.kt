/*
 * Collects all of the footer content, and every field defaults to empty, so FooterModel() holds no
 * content at all.
 */
package footer.model

data class FooterModel(
    val regulatoryText: String = "",
    val partnerLogos: List<PartnerLogo> = emptyList(),
    val footerLinks: List<FooterLink> = emptyList(),
    val sponsorLogos: List<SponsorLogo> = emptyList()
)
