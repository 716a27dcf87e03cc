/*
 * Holds a partner logo as an image URL plus a separate url string.
 */
package footer.model

data class PartnerLogo(
    val imageUrl: String,
    val url: String
)
