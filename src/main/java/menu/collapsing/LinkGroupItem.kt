/*
 * Data class pairing a group title with its list of link items, compared by value.
 */
package menu.collapsing

data class LinkGroupItem(val title: String, val linkItems: List<LinkItem>)
