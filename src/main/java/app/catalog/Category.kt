/*
 * Holds one category's id, name, urls, hidden flag and lobby type.
 */
package app.catalog

data class Category(
    val id: Long,
    val name: String,
    val url: String,
    val hidden: Boolean,
    val overrideUrl: String,
    val lobbyType: String,
)
