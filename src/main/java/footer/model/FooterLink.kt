/*
 * Pairs the display title of a footer link with its slug string.
 */
package footer.model

data class FooterLink(
    val title: String,
    val slug: String
)
