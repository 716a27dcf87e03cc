/*
 * Holds one supplier's id, name and lobby type as read-only values.
 */
package app.catalog

data class Supplier(
    val id: Long,
    val name: String,
    val lobbyType: String
)
