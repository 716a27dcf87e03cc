/*
 * Data class pairing a group title with its ordered collapsing items, compared by value.
 */
package menu.collapsing

data class CollapsingGroupItem(
    val title: String,
    val collapsingItems: List<CollapsingItem>
)
