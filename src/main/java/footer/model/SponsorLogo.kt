/*
 * Describes a sponsor logo by its url, icon URL, icon type and icon height.
 */
package footer.model

data class SponsorLogo(
    val url: String,
    val iconUrl: String,
    val iconType: String,
    val iconHeight: Int
)
