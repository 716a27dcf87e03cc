/*
 * Data class for an entry that does not collapse: text plus a local image.
 */
package menu.collapsing

data class LinkItem(val text: String, val image: LocalImage)
