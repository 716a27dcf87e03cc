/*
 * Data class for one link: label text, an Int count and a link string.
 */
package menu.collapsing

data class CollapsingLink(val text: String, val count: Int, val link: String)
