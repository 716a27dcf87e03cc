/*
 * Entry with text, image, expanded state and links, all read-only; changing expanded state needs
 * copy(expanded = ...).
 */
package menu.collapsing

data class CollapsingItem(
    val text: String,
    val image: LocalImage,
    val expanded: Boolean,
    val collapsingLinks: List<CollapsingLink>
)
